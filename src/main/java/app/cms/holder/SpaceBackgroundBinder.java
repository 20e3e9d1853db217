package app.cms.holder;

import android.graphics.Color;
import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

public final class SpaceBackgroundBinder {
    /**
     * An empty, null or malformed color string, which Color.parseColor throws on, gives white.
     */
    public static void applyBackground(CmsSpaceInfo spaceInfo, View view) {
        try {
            view.setBackgroundColor(Color.parseColor(spaceInfo.getBackgroundColor()));
        } catch (RuntimeException e) {
            view.setBackgroundColor(Color.WHITE);
        }
    }
}
