/*
 * Turns each url into a pager page: a new ImageView is made for each position, loaded through
 * ImageLoader and added to the container, and that same view is returned as the page key, so
 * paging in and out adds and removes views.
 */
package gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.download.ImageLoader;

/**
 * One large picture per page, fitted to the screen; a tap on a picture goes to the listener.
 */
public class PictureAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> imageUrls;
    public final View.OnClickListener clickListener;

    public PictureAdapter(Context context, List<String> imageUrls, View.OnClickListener clickListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the view itself, the object instantiateItem returns, so a match is by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(clickListener);
        ImageLoader.getInstance(context).loadImage(imageUrls.get(position), imageView);
        // Filling the pager in both directions lets FIT_CENTER scale the picture to the page while
        // keeping its proportions.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the ImageView from instantiateItem, so the cast holds and the removal
        // undoes its addView.
        container.removeView((View) object);
    }
}
