/*
 * Gives the base image adapter image views that fill both dimensions and show each picture whole.
 */
package app.infomodule;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import gallery.BaseImageAdapter;

public class InfoModuleImageAdapter extends BaseImageAdapter {

    public InfoModuleImageAdapter(Context context, List<String> urlList) {
        super(context, urlList);
    }

    @Override
    public ImageView createImageView() {
        ImageView image = new ImageView(context);
        // FIT_CENTER scales the image to fit inside the view, keeps its aspect ratio and centres
        // it, so no part is cropped.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return image;
    }
}
