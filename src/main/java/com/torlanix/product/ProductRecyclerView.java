package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The first screen's list. It keeps how far it has scrolled from the top, so the toolbar can fade
 * in as the header pictures scroll away, and passes each scroll to its listeners.
 */
public class ProductRecyclerView extends RecyclerView {

    public interface OnScrollListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public final List<OnScrollListener> scrollListeners = new ArrayList<>();

    /**
     * The measured height of the header pictures, kept for when the header row is off screen.
     */
    public int viewPagerCacheHeight;

    public int computedScrollY;

    public ProductRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ProductRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewPagerCacheHeight() {
        return viewPagerCacheHeight;
    }

    public int getComputedScrollY() {
        return computedScrollY;
    }

    public void setComputedScrollY(int computedScrollY) {
        this.computedScrollY = computedScrollY;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        computedScrollY = Math.max(0, computedScrollY + dy);
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, dx, dy);
        }
    }
}
