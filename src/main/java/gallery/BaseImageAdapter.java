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
 * One page per picture url: each page is the image view {@link #createImageView()} gives, with its
 * picture loaded.
 */
public abstract class BaseImageAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> urlList;

    public BaseImageAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    /**
     * The view of one page, without its picture.
     */
    public abstract ImageView createImageView();

    /**
     * The picture shown on page position.
     */
    public int pictureIndex(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = createImageView();
        ImageLoader.getInstance(context).loadBlurOrUrl(urlList.get(pictureIndex(position)), image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
