/*
 * Web view fragment that shows a member card or member level description. onCreate reads the card
 * name and description type from the arguments and prepends a viewport meta tag to the html.
 * onActivityCreated then sets a title for card descriptions only, hides the bottom navigation, and
 * asks a holder activity to refresh its layout.
 */
package com.torlanix.brivanor.v2.level;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.web.WebViewWithControlsFragment;

import app.res2.BottomNavigationHelper;
import app.resources.StringIds;

public class MemberLevelDescriptionFragment extends WebViewWithControlsFragment {
    public enum DescriptionType {
        CardDesc,
        MemberLevelDesc
    }
    public String memberCardName;
    public String descType;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setTitle
        if (DescriptionType.CardDesc.toString().equals(descType)) {
            // The card name fills the format argument of the card description title string.
            String cardTitle = getString(StringIds.member_level_card_desc, memberCardName);
            setActionBarTitle(cardTitle);
        }

        BottomNavigationHelper.INSTANCE.updateVisibility(getActivity(), false);

        // Only a ContentFragmentHolderActivity host is refreshed; other hosts skip this step.
        if (getActivity() instanceof ContentFragmentHolderActivity) {
            ((ContentFragmentHolderActivity) getActivity()).refreshLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set; missing keys fall back to an empty string, so an absent DescType
        // keeps the default title.
        memberCardName = getArguments().getString("MemberCardName", "");
        descType = getArguments().getString("DescType", "");
        // Prefixes whatever html is set after super.onCreate with a tag that fixes the page to
        // device width at scale 1 and disables zooming.
        this.html = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no,maximum-scale=1.0\">\n" + this.html;
    }
}
