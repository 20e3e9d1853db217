/*
 * Opens a clicked info module row's content through a route built from the item's type, its id and
 * the fragment's navigation source.
 */
package app.infomodule.ui;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.module.infomodule.ui.list.InfoModuleListFragment;

import infolist.InfoModuleListAdapter;

import infomodel.InfoModuleItem;

import navigation.BlogNavigator;

public class InfoModuleItemClickListener implements InfoModuleListAdapter.OnItemClickListener {
    public final InfoModuleListFragment fragment;

    public InfoModuleItemClickListener(InfoModuleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(InfoModuleItem moduleModel) {
        // The activity is fetched at click time, so the fragment's current host is used; it is
        // null when the fragment is detached.
        FragmentActivity activity = fragment.getActivity();
        BlogNavigator.contentRoute(
                moduleModel.getType(),
                moduleModel.getId(),
                fragment.navigationSource).navigate(activity);
    }
}
