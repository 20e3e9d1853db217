/*
 * Throttles image loading for a RecyclerView: requests tagged with the loader's context are paused
 * while the list moves more than 100 pixels in one scroll callback, and resumed on slower movement
 * or when scrolling stops. Every callback is then forwarded to an optional wrapped listener, so
 * this can be chained with another scroll handler.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.download.ImageLoader;

public class ImageScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.OnScrollListener delegate;

    public ImageScrollListener() {
        delegate = null;
    }

    public ImageScrollListener(RecyclerView.OnScrollListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        ImageLoader imageLoader = ImageLoader.getInstance(recyclerView.getContext());
        // Resuming on idle covers a fling that ends right after a fast onScrolled call, which
        // would otherwise leave requests paused.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            imageLoader.resumeTag();
        }

        // The delegate is null when built with the no-argument constructor.
        if (delegate != null) {
            delegate.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ImageLoader imageLoader = ImageLoader.getInstance(recyclerView.getContext());
        // The threshold applies in both directions: dy of 150 or -150 pauses, while dy of 40
        // resumes.
        if (Math.abs(dy) > 100) {
            // Fast scroll: pause image requests tagged with the loader's context
            Picasso picasso = imageLoader.getPicasso();
            Context context = imageLoader.getContext();
            picasso.pauseTag(context);
        } else {
            imageLoader.resumeTag();
        }

        if (delegate != null) {
            delegate.onScrolled(recyclerView, dx, dy);
        }
    }

}
