/*
 * Shows a scrolling list of consumption records under a title, all taken from the fragment
 * arguments. onCreate reads two member lists and the title, onCreateView builds the vertical list,
 * and onActivityCreated, which runs after both, sets the title and attaches one ConsumeListAdapter
 * fed with both lists.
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

import java.util.ArrayList;

import app.zenmetix.ConsumeListAdapter;
import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class BrivanorConsumeRecordFragment extends ActionBarFragment {

    public ArrayList<MemberConsumeInfo> customMemberData;
    public ArrayList<MemberConsumeInfo> otherMemberData;
    public String title;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here, and the keys, spelling included, must match those the
        // caller put into the bundle; a missing key leaves that field null.
        Bundle args = getArguments();
        customMemberData = args.getParcelableArrayList("brivanor.cosumerecord.custommember.data");
        otherMemberData = args.getParcelableArrayList("brivanor.cosumerecord.othermember.data");
        title = args.getString("brivanor.cosumerecord.title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.brivanor_cosume_record_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.member_custom_recyclerview);
        // A vertical LinearLayoutManager is set before any adapter so rows can be laid out once
        // the adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showTitle(title);
        ConsumeListAdapter adapter = new ConsumeListAdapter(customMemberData, getActivity(), otherMemberData);
        recyclerView.setAdapter(adapter);
    }
}
