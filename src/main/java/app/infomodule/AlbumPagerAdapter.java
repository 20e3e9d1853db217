/*
 * Passes an album's picture URLs to the base image pager and changes only the view each page gets:
 * an ImageView that fills the page.
 */
package app.infomodule;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import imagepager.ImagePagerAdapter;

/**
 * The pictures of an album's gallery, each cropped to fill its page.
 */
public class AlbumPagerAdapter extends ImagePagerAdapter {

    public AlbumPagerAdapter(Context context, List<String> urlList) {
        super(context, urlList);
    }

    @Override
    public ImageView createImageView() {
        ImageView image = new ImageView(context);
        // Scales each picture to cover the page, trimming the overflow rather than leaving empty
        // bars.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }
}
