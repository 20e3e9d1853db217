/*
 * Shows one page per gallery picture and opens a full-size picture pager on tap. Each page's image
 * URL is built by prefixing the picture's PicUrl with "https:" and appending ".png". A tap
 * rebuilds that URL list from the current pictures and passes it, with the tapped page's position,
 * to the navigator. The host must be a FirstScreenGalleryHost for taps to work. Page state is
 * neither saved nor restored.
 */
package com.torlanix.product.firstscreen;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.salepage.SalePageImage;

import java.util.ArrayList;

import app.download.ImageLoader;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.util2.Navigator;

import unnamed.StringBuilderFactory;

public class GalleryPagerAdapter extends PagerAdapter {
    public ArrayList<SalePageImage> pictures = new ArrayList<>();
    public GalleryHost host;

    public GalleryPagerAdapter(GalleryHost host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object any) {
        return view.equals(any);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so replacing pictures and notifying redraws all images.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view;

        // When the container carries a tag, that tagged View is returned for this position as is,
        // and nothing is inflated or added.
        if (container.getTag() == null) {
            view = LayoutInflater.from(container.getContext()).inflate(LayoutRes2.product_salepage_gallery_picture, container, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (host == null) {
                        return;
                    }

                    // The list is rebuilt from pictures at click time, while position was captured
                    // when the page was created.
                    ArrayList<String> largeImages = new ArrayList<>();
                    for (int i = 0, size = pictures.size(); i < size; i++) {
                        // A PicUrl beginning with "//" becomes an https URL ending in ".png".
                        String imgUrl = StringBuilderFactory.create("https:").append(pictures.get(i).PicUrl).append(".png").toString();
                        largeImages.add(imgUrl);
                    }
                    // The host is backed by a fragment whose activity opens the large image viewer
                    FragmentActivity activity = ((FirstScreenGalleryHost) host).fragment.getActivity();
                    // getActivity() is null once the fragment is detached, so the tap is then
                    // ignored.
                    if (activity != null) {
                        Navigator.openLargePicturePager(activity, largeImages, position, null, 1);
                    }
                }
            });

            ImageView iv = view.findViewById(ViewIds.gallery_item_image);

            String imgUrl = StringBuilderFactory.create("https:").append(pictures.get(position).PicUrl).append(".png").toString();
            ImageLoader.getInstance(container.getContext()).loadBlurOrUrl(imgUrl, iv);

            // The page is added at index 0 of the container and is itself the key object, which
            // isViewFromObject matches by equality.
            container.addView(view, 0);
        } else {
            view = (View) container.getTag();
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page View returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    public interface GalleryHost {}

    public interface GalleryListener {}
}
