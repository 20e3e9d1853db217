/*
 * Turns each pager position into a list index by remainder, so a looping carousel reuses the same
 * URLs. Every page is a new fixed-size ImageView that reports taps by that list index to the
 * inherited clickListener.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import app.download.ImageLoader;
import pager.PagerAdapterBase;

/**
 * The pages of the shop home carousel: one picture per URL, all of the given height. With two
 * or more pictures the pager loops through them endlessly.
 */
public class InfiniteBannerAdapter extends PagerAdapterBase {

    /** The page count reported for a looping carousel. */
    private static final int LOOP_COUNT = 30000;

    public final Context context;
    public final List<String> imageUrls;
    public final int height;
    public final int width;

    public InfiniteBannerAdapter(Context context, List<String> imageUrls, int height, int width) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.height = height;
        this.width = width;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public int getCount() {
        // One picture or none needs no loop; e.g. three URLs report 30000 pages.
        return getItemCount() <= 1 ? getItemCount() : LOOP_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the ImageView itself, so identity
        // decides.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // E.g. position 7 with three URLs gives index 1.
        final int index = position % getItemCount();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // The listener gets index, not position, so taps match the URL list.
        imageView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(index);
            }
        });
        ImageLoader.getInstance(context).loadBlurOrUrl(imageUrls.get(index), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView instantiateItem added, so removing it frees the page.
        container.removeView((View) object);
    }
}
