package promoteui;

import android.content.DialogInterface;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

/**
 * OK on the dialog of a promotion that cannot be shown: goes back to the previous screen.
 */
public class BackToPreviousClickListener implements DialogInterface.OnClickListener {

    private final PromoteDetailFragment fragment;

    public BackToPreviousClickListener(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
