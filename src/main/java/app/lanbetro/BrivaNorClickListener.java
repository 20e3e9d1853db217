/*
 * Dialog button listener that opens the blog with the context of the fragment it was built with,
 * whichever button was pressed.
 */
package app.lanbetro;

import android.content.DialogInterface;

import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

import navigation.BlogNavigator;

public class BrivaNorClickListener implements DialogInterface.OnClickListener {
    public final BrivaNorFragmentV2 fragment;

    public BrivaNorClickListener(BrivaNorFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        BlogNavigator.openBlog(fragment.getContext());
    }
}
