/*
 * Draws page dots for a ViewPager and keeps them in step with it. attachViewPager fills the shared
 * OverflowState with one state per page, works out the starting scroll offset and registers an
 * OverflowPageListener on the pager. scrollToOffset, the OverflowScrollListener method, moves the
 * row by scrolling this view. onMeasure sizes the view to at most six dot steps, and onDraw paints
 * each dot's circle from its state, so any change to the states shows only after refreshDots
 * invalidates the view.
 */
package com.torlanix.base.views.overflowindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pager.OverflowPageListener;
import app.pager.OverflowScrollListener;
import app.pager.OverflowState;
import app.text.spans.ItemCountable;

/**
 * A row of page dots for a pager. With more than five pages only a window of dots is shown at full
 * size: the dots next to the window shrink (small, then smallest) and the rest are hidden, and the
 * row scrolls as the selection moves (see OverflowPageListener).
 */
public class OverflowIndicator extends View implements OverflowScrollListener {
    /**
     * Dot states ordered by size; radiusOf maps each one to a radius, and onDraw skips
     * STATE_HIDDEN because its radius is 0.
     */
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SMALLEST = 1;
    public static final int STATE_SMALL = 2;
    public static final int STATE_NORMAL = 3;
    public static final int STATE_SELECTED = 4;

    /** How many dots show at full size. */
    private static final int VISIBLE_DOTS = 5;

    /**
     * Holds the per-dot states, the selected index and the scroll offset that attachViewPager sets
     * and that onMeasure and onDraw read; it is given this view when it is built.
     */
    public OverflowState overflowState;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor = Color.parseColor("#333333");
    private final int normalColor = Color.parseColor("#CCCCCC");
    @Nullable
    private ViewPager viewPager;
    @Nullable
    private OverflowPageListener pageListener;
    private boolean smoothScroll = true;
    @Nullable
    private android.animation.ValueAnimator scrollAnimator;

    public OverflowIndicator(Context context) {
        this(context, null);
    }

    public OverflowIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int dotSize = dpToPx(6);
        int dotSpacing = dpToPx(6);
        // The last argument is the width of four steps. At density 1, dots and gaps are 6px each,
        // a step is 12px and this width is 48px.
        overflowState = new OverflowState(dotSize, dotSpacing, (dotSize + dotSpacing) * (VISIBLE_DOTS - 1), this);
    }

    /**
     * Follows pager from its current page. With smoothScroll the row animates when it scrolls.
     * A pager whose adapter is an ItemCountable gets one dot per real page.
     */
    public void attachViewPager(ViewPager pager, boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        // Detaches the listener from the previous pager so that pager no longer drives these dots.
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        int count = pageCount(pager.getAdapter());
        // A current item past the dot count wraps round: item 12 with 5 pages selects dot 2. With
        // no pages the selection is 0.
        int selected = count == 0 ? 0 : pager.getCurrentItem() % count;

        overflowState.states.clear();
        overflowState.selectedIndex = selected;
        overflowState.scrollOffset = 0;
        for (int i = 0; i < count; i++) {
            overflowState.states.add(initialState(i, selected, count));
        }
        // Resets the scroll before the new offset is worked out, so the scroll left by an earlier
        // pager does not carry over.
        scrollTo(0, 0);
        int offset = (overflowState.dotSize + overflowState.dotSpacing) * selected;
        // Scrolls only when the selected dot lies past the first window width. At density 1 with
        // selected 7 the offset is 84, which is beyond 48, so the row scrolls by 36.
        if (offset > overflowState.visibleWidth) {
            overflowState.scrollOffset = offset - overflowState.visibleWidth;
            scrollTo(overflowState.scrollOffset, 0);
        }

        pageListener = new OverflowPageListener(this, pager);
        pageListener.currentPage = selected;
        pager.addOnPageChangeListener(pageListener);
        requestLayout();
        refreshDots();
    }

    public void setupWithViewPager(ViewPager pager, boolean smoothScroll) {
        attachViewPager(pager, smoothScroll);
    }

    public void refreshDots() {
        invalidate();
    }

    @Override
    public void scrollToOffset(int offset) {
        // Any running animation is cancelled first so two animators do not fight over the scroll
        // position; the new one runs for 200ms from the present scroll to offset.
        if (smoothScroll) {
            animate().cancel();
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
            }
            final int from = getScrollX();
            android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(from, offset);
            scrollAnimator = animator;
            animator.setDuration(200);
            animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
            animator.start();
        } else {
            scrollTo(offset, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int step = overflowState.dotSize + overflowState.dotSpacing;
        // Five full dots plus room for one more are measured. With 10 pages at density 1 this
        // gives 6 × 12 − 6 = 66px plus padding; with no pages the width is just the padding.
        int shown = Math.min(overflowState.states.size(), VISIBLE_DOTS + 1);
        int width = Math.max(0, shown * step - overflowState.dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = overflowState.dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int step = overflowState.dotSize + overflowState.dotSpacing;
        float centerY = getPaddingTop() + overflowState.dotSize / 2f;
        for (int i = 0; i < overflowState.states.size(); i++) {
            int state = overflowState.states.get(i);
            float radius = radiusOf(state);
            if (radius <= 0f) {
                continue;
            }
            paint.setColor(state == STATE_SELECTED ? selectedColor : normalColor);
            float centerX = getPaddingLeft() + i * step + overflowState.dotSize / 2f;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    /**
     * With 6px dots the full radius is 3, small is 2, smallest is 1 and hidden is 0.
     */
    private float radiusOf(int state) {
        float full = overflowState.dotSize / 2f;
        switch (state) {
            case STATE_SELECTED:
            case STATE_NORMAL:
                return full;
            case STATE_SMALL:
                return full * 2f / 3f;
            case STATE_SMALLEST:
                return full / 3f;
            default:
                return 0f;
        }
    }

    /**
     * Dots inside the five-dot window around the selection show full size, the next one on each
     * side small, the one after smallest, and the rest are hidden.
     */
    private static int initialState(int index, int selected, int count) {
        if (index == selected) {
            return STATE_SELECTED;
        }
        if (count <= VISIBLE_DOTS) {
            return STATE_NORMAL;
        }
        // The window ends at the selection where it can but stays inside the pages. With 10 pages
        // and selected 7 it covers 3 to 7, so dots 2 and 8 are small, 1 and 9 smallest, and 0
        // hidden. With selected 1 it covers 0 to 4.
        int windowStart = Math.max(0, Math.min(selected - (VISIBLE_DOTS - 1), count - VISIBLE_DOTS));
        int windowEnd = windowStart + VISIBLE_DOTS - 1;
        if (index >= windowStart && index <= windowEnd) {
            return STATE_NORMAL;
        }
        int distance = index < windowStart ? windowStart - index : index - windowEnd;
        if (distance == 1) {
            return STATE_SMALL;
        }
        if (distance == 2) {
            return STATE_SMALLEST;
        }
        return STATE_HIDDEN;
    }

    /**
     * An ItemCountable adapter's real count is used in place of getCount; with no adapter there
     * are no dots.
     */
    private static int pageCount(@Nullable PagerAdapter adapter) {
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof ItemCountable) {
            return ((ItemCountable) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 2.625 is 15.75, which gives 16.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
