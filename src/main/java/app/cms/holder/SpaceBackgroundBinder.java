package app.cms.holder;

import android.graphics.Color;
import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

public final class SpaceBackgroundBinder {
    /**
     * Color.parseColor throws IllegalArgumentException on a malformed color string.
     */
    public static void applyBackground(CmsSpaceInfo spaceInfo, View view) {
        view.setBackgroundColor(Color.parseColor(spaceInfo.getBackgroundColor()));
    }
}
