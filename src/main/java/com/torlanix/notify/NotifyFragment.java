/*
 * Lists notification messages passed in the fragment arguments in a RecyclerView, or shows an
 * empty view when there are none. One item type is registered on a BaseRecyclerAdapter with a
 * click listener. On a click the listener fills in the message's target code, logs two analytics
 * events and then launches the route that the service provider builds for that message.
 */
package com.torlanix.notify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.views.TorlanixEmptyView;

import app.order.NotifyTargetCode;
import app.order.NotifyTargetType;

import java.util.ArrayList;

import appres.LayoutRes2;
import appres.StringIds;
import appres.ViewIds;

import ui.adapter.BaseRecyclerAdapter;
import ui.adapter.ItemListener;

import analytics.AnalyticsTracker;

import app.modules.ServiceLocator;

import app.navi.NaviInfoClassifier;

import navigation.FragmentLauncher;

import route.InfoModuleRoute;

import notify.list.NotifyMessageViewHolder;

import decoration.ItemSpacingDecoration;

public class NotifyFragment extends RetrofitActionBarFragment {

    public static final int defaultType = 0;
    public RecyclerView recyclerView;
    public ArrayList<NotifyMessage> messages;
    public BaseRecyclerAdapter adapter;
    public TorlanixEmptyView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The list is read under this key and may be null; the null case is handled at the end by
        // showing the empty view.
        messages = bundle.getParcelableArrayList("com.torlanix.notify.bundle");

        View contentView = inflater.inflate(LayoutRes2.notify_layout, null);
        emptyView = contentView.findViewById(ViewIds.notify_empty_view);
        recyclerView = contentView.findViewById(ViewIds.notify_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());

        adapter = new BaseRecyclerAdapter();
        // NotifyMessage objects are bound with NotifyMessageViewHolder and the list-item layout.
        // Clicks come back with the bound object and its position.
        adapter.registerType(NotifyMessage.class, NotifyMessageViewHolder.class, LayoutRes2.notify_list_item, new ItemListener() {
            @Override
            public void onItemClick(Object object, int position) {
                NotifyMessage item = (NotifyMessage) object;
                String targetTypeValue = item.TargetType;
                // This loop checks that TargetType names a NotifyTargetType constant before
                // valueOf is called, because valueOf throws IllegalArgumentException on an unknown
                // name. A null TargetType matches nothing, so valueOf is not reached.
                boolean isContained = false;
                for (NotifyTargetType notifyTargetType : NotifyTargetType.values()) {
                    if (notifyTargetType.name().equals(targetTypeValue)) {
                        isContained = true;
                        break;
                    }
                }
                // the target code shares its position with the target type
                if (isContained) {
                    // The code is looked up by ordinal. If TargetType names the third constant,
                    // ordinal 2 selects NotifyTargetCode.values()[2] and its toString becomes
                    // TargetTypeCode. An unmatched type leaves TargetTypeCode as it was.
                    item.TargetTypeCode =
                            NotifyTargetCode.values()[NotifyTargetType.valueOf(item.TargetType).ordinal()]
                                    .toString();
                }

                AnalyticsTracker
                        .getInstance()
                        .logThemedTraceEvent(getString(StringIds.ga_category_gcm_msg), getString(StringIds.ga_push_click),
                                item.Content);

                // This runs after the lookup above, so it reports the code that was just filled
                // in, or the earlier value if there was no match.
                AnalyticsTracker
                        .getInstance()
                        .logNotificationOpened(
                                item.Title,
                                item.Content,
                                "notification_center",
                                item.TargetTypeCode,
                                item.Cbd);

                // The global service provider is cast to NaviInfoClassifier to build a route for
                // the message. A null route means the click only logs.
                InfoModuleRoute route = ((NaviInfoClassifier) ServiceLocator.getServiceProvider()).createNotifyRoute(item);
                if (route != null) {
                    if (route instanceof FragmentLauncher) {
                        FragmentLauncher fragmentLauncher = (FragmentLauncher) route;
                        // When the route is a FragmentLauncher, AddStack mode is set before
                        // launch, so the target fragment is added on the back stack.
                        fragmentLauncher.setTransactionMode(FragmentLauncher.TransactionMode.AddStack);
                        fragmentLauncher.launch(getActivity());
                    } else {
                        route.launch(getActivity());
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // Items go to the adapter only for a non-empty list. A null or empty list leaves the
        // adapter without items and shows the empty view.
        if (messages != null && messages.size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter.items = messages;
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        return contentView;
    }
}
