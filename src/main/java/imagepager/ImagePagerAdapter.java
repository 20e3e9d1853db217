package imagepager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import app.text.spans.ItemCountable;
import gallery.BaseImageAdapter;

/**
 * Pictures for a looping pager: with more than one picture the pages repeat
 * {@link #LOOP_COUNT} times, page position showing picture position % real count. A tap on a page
 * tells {@link #onItemClickListener} which picture it shows.
 */
public abstract class ImagePagerAdapter extends BaseImageAdapter implements ItemCountable {

    /** How many times the pictures repeat when they can be swiped round. */
    public static final int LOOP_COUNT = 1000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public ImagePagerAdapter(Context context, List<String> urlList) {
        super(context, urlList);
    }

    @Override
    public int getRealCount() {
        return urlList.size();
    }

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * LOOP_COUNT : real;
    }

    @Override
    public int pictureIndex(int position) {
        return position % getRealCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = (View) super.instantiateItem(container, position);
        final int index = pictureIndex(position);
        page.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index);
            }
        });
        return page;
    }
}
