/*
 * Shows the member card's benefit text under a fixed title. The member data is read from the
 * arguments while the view is built, and the text is filled in onResume, so it is applied again
 * from that same object each time the fragment resumes.
 */
package com.torlanix.brivanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

public class BrivanorMemberRightFragment extends ActionBarFragment {

    public VipMemberDataRoot vipMemberData;

    public TextView benefitText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.brivanor_privacy_layout, container, false);

        benefitText = (TextView) view.findViewById(ViewIds.brivanor_memberright_privacy);
        // The arguments must carry this object with its datum and member card set, because
        // onResume reads straight through them.
        vipMemberData = (VipMemberDataRoot) getArguments().getParcelable("BRIVANOR_DATA");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showTitleRes(StringIds.brivanor_memberright);
    }

    @Override
    public void onResume() {
        super.onResume();
        benefitText.setText(vipMemberData.getDatum().getVipShopMemberCard().getBenefit());
    }
}
