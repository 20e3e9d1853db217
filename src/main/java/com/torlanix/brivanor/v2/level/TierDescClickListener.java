/*
 * Opens the card description screen when the member level screen's detail link is clicked. It
 * passes the current card's HTML description and the tier's card name, with title modification
 * turned off.
 */
package com.torlanix.brivanor.v2.level;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import com.torlanix.data.model.brivanor.CrmMemberTier;

import actions.ActivityNavigator;

public class TierDescClickListener implements View.OnClickListener {

    public final MemberLevelFragment fragment;

    public final CrmMemberTier tier;

    public TierDescClickListener(MemberLevelFragment fragment, CrmMemberTier tier) {
        this.fragment = fragment;
        this.tier = tier;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // The description is read from the fragment at click time. onResume sets currentCardInfo
        // before it attaches this listener, so the card is present by then.
        String description = fragment.currentCardInfo.Description;
        Bundle bundle = BundleKt.bundleOf(new Pair<>("DescType",
                MemberLevelDescriptionFragment.DescriptionType.CardDesc.toString()), new Pair<>("MemberCardName", tier.MemberCardName));
        bundle.putString("com.torlanix.extra.html", description);
        bundle.putBoolean("com.torlanix.extra.ismodifytitle",  false);
        ActivityNavigator navigator = ActivityNavigator.create(MemberLevelDescriptionFragment.class);
        navigator.setBundle(bundle);
        navigator.start(activity);

    }
}
