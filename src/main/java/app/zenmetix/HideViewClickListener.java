/*
 * On click, hides the settings fragment's cover layout with GONE, so the layout stops drawing and
 * no longer takes up space.
 */
package app.zenmetix;

import android.view.View;

import com.torlanix.brivanor.BrivanorSettingFragment;

public class HideViewClickListener implements View.OnClickListener {

    public final BrivanorSettingFragment fragment;

    public HideViewClickListener(final BrivanorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.coverLayout.setVisibility(View.GONE);
    }
}
