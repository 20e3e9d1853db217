package com.torlanix.notify;

import android.os.Bundle;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.notify.NotifyMessageListReturnCode;
import com.torlanix.data.model.shopinfo.ShopIntroduction;

import java.util.ArrayList;

import app.resources.StringIds;
import app.ui2.TabPagerAdapter;
import io.reactivex.functions.BiFunction;

/**
 * Builds the inbox tabs from the shop's introduction and its notification list: one message list
 * per NotifyMessageType, in the enum's order (so a type's ordinal is its tab), then the store
 * announcement.
 */
public class NotifyTabCombiner implements BiFunction<ShopIntroduction, NotifyMessageListReturnCode, TabPagerAdapter> {

    public final NotifyTabFragment fragment;

    public NotifyTabCombiner(NotifyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TabPagerAdapter apply(ShopIntroduction shopIntroduction, NotifyMessageListReturnCode messageList) {
        ArrayList<NotifyMessage> normalMessages = new ArrayList<>();
        ArrayList<NotifyMessage> memberMessages = new ArrayList<>();
        if (messageList.Data != null) {
            for (NotifyMessage message : messageList.Data) {
                // The shop's activity messages (AllAct, ShopAct) are for everybody; any other
                // target (orders, invoices, coupons ...) is the member's own.
                if (message.Type != null && fragment.isAllOrShopTab(message.Type)) {
                    normalMessages.add(message);
                } else {
                    memberMessages.add(message);
                }
            }
        }

        TabPagerAdapter adapter = new TabPagerAdapter(fragment);
        adapter.pages.add(messagePage(normalMessages, StringIds.notify_notify_message));
        adapter.pages.add(messagePage(memberMessages, StringIds.notify_notify_member_only));

        Bundle announceArgs = new Bundle();
        if (shopIntroduction.ShopIntroduceEntity != null) {
            announceArgs.putString("com.torlanix.notify.announce.bundle", shopIntroduction.ShopIntroduceEntity.Announcement);
        }
        adapter.pages.add(new TabPagerAdapter.PageInfo(NotifyAnnounceFragment.class, announceArgs,
                fragment.getString(StringIds.notify_notify_store_announcement)));
        return adapter;
    }

    private TabPagerAdapter.PageInfo messagePage(ArrayList<NotifyMessage> messages, int titleRes) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("com.torlanix.notify.bundle", messages);
        return new TabPagerAdapter.PageInfo(NotifyFragment.class, args, fragment.getString(titleRes));
    }
}
