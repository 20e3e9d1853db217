/*
 * Resets the activity's fragments to a fresh shop main page in the content frame, ignoring the
 * url, fragment and web view. It prepares a replace transaction, pops every back-stack entry at
 * once, and then commits and runs the replace immediately, so the new page shows by the time
 * handle returns.
 */
package app.web.strategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torlanix.shopapp.ShopMainFragmentV2;
import com.torlanix.web.DataUrlListener;

import app.resources.ViewIds;

/**
 * replace current fragment with the shop main page
 */

public class ShopMainAction implements DataUrlListener {

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        ShopMainFragmentV2 f = new ShopMainFragmentV2();
        int frameId = ViewIds.content_frame;

        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(frameId, f);
        // A null name with POP_BACK_STACK_INCLUSIVE removes all entries. This runs before the
        // commit, so the new page lands on an empty back stack.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // This commit still goes through after the activity has saved its state; the change is
        // then lost if that state is restored.
        transaction.commitAllowingStateLoss();
        // Runs the commit synchronously instead of on a later main-loop pass.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
