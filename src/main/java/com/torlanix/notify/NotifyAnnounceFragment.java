/*
 * Shows a single announcement string taken from the fragment arguments. If the text is present it
 * goes into the text view; if not, the empty view is shown instead.
 */
package com.torlanix.notify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.views.TorlanixEmptyView;

import appres.LayoutRes2;
import appres.ViewIds;

public class NotifyAnnounceFragment extends RetrofitActionBarFragment {

    public TextView announcementView;
    public TorlanixEmptyView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The announcement is read from the arguments under this exact key.
        String announcement = bundle.getString("com.torlanix.notify.announce.bundle");

        View contentView = inflater.inflate(LayoutRes2.notify_announce_layout, null);
        announcementView = contentView.findViewById(ViewIds.notify_announcement_view);
        emptyView = contentView.findViewById(ViewIds.notify_announcement_empty_view);

        // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty string both
        // show the empty view.
        if (!TextUtils.isEmpty(announcement)) {
            announcementView.setText(announcement);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }

        return contentView;
    }

}
