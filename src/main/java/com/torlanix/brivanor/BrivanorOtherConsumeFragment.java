/*
 * Lists shop consumption entries using the same layout and list view as the consume record screen.
 * onCreate pulls the list out of the arguments, onCreateView sets up the vertical list, and
 * onActivityCreated sets a fixed title and attaches a ShopConsumeListAdapter over that list.
 */
package com.torlanix.brivanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.List;

import app.zenmetix.ShopConsumeListAdapter;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

public class BrivanorOtherConsumeFragment extends ActionBarFragment {

    public List<MemberConsumeInfo> consumeInfos;
    public RecyclerView recyclerView;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is stored as a Serializable, so the caller must put in a serializable List such
        // as ArrayList; the cast to the element type is unchecked, and a wrong element type only
        // fails when that element is used.
        consumeInfos = (List<MemberConsumeInfo>) getArguments().getSerializable("brivanor.other.comsume.data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.brivanor_cosume_record_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.member_custom_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showTitleRes(StringIds.brivanor_consume_point_pagetitle);
        ShopConsumeListAdapter adapter = new ShopConsumeListAdapter(consumeInfos);
        recyclerView.setAdapter(adapter);
    }
}
