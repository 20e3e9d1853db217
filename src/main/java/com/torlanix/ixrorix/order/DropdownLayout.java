/*
 * Implements a dropdown panel that slides a content child down from above the layout's top edge
 * while a full-size overlay behind it fades in, and reverses both to hide it. onFinishInflate
 * finds the content child by id, onLayout records its measured height and parks it above the top
 * padding, and animateToggle translates it by that height to show it or back to hiddenOffset to
 * hide it. The expanded and animating flags are shared by toggle, animateToggle and the fade
 * listeners, so a toggle arriving during a fade is dropped. toggleListener hears when each expand
 * or collapse starts and ends.
 */
package com.torlanix.ixrorix.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import ixrorix.DismissCallback;

import res.AnimRes2;
import app.resources.ViewIds;

import app.dropdown.DropdownClickListener;
import dropdown.DropdownContentListener;
import app.dropdown.DropdownViewBinder;

public class DropdownLayout extends RelativeLayout implements DropdownToggle {

    /**
     * Optional observer; every call on it is null-checked, so it may stay unset.
     */
    public DropdownToggleListener toggleListener;

    /**
     * Set true in each fade's onAnimationStart and false in its onAnimationEnd; while true, toggle
     * and animateToggle return without doing anything.
     */
    public boolean animating = false;

    /**
     * Flipped at the start of animateToggle, before any animation runs, so it holds the target
     * state rather than what is currently on screen.
     */
    public boolean expanded = false;

    /**
     * Added in the constructor, before any inflated children, so children added later draw above
     * it.
     */
    public View overlay;

    /**
     * Child with id dropdown_content, found in onFinishInflate; it stays null until then, which
     * makes animateToggle return early.
     */
    public View content;

    /**
     * Measured content height from the last layout pass. With height 300 and top padding 50, the
     * content is laid out at -250..50 and expanding by 300 moves it to 50..350.
     */
    public int contentHeight;

    /**
     * Translation used when collapsing; onLayout sets it to 0, which puts the content back at its
     * laid-out spot above the top padding.
     */
    public int hiddenOffset;

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        /*
         * Hidden until expanded
         */
        setVisibility(View.INVISIBLE);
        /*
         * Create overlay view
         */
        overlay = new View(getContext());
        // Matching the parent makes the overlay receive taps anywhere the content does not cover.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(layoutParams);
        overlay.setOnClickListener(new DropdownClickListener(this));
        addView(overlay);
    }

    @Override
    public void toggle(DropdownCallback callback) {
        // Only collapses: when expanded it runs the collapse, whose end handler calls the
        // callback; when already collapsed it calls onDismissed at once. During an animation the
        // call is dropped and the callback never runs.
        if (!animating) {
            if (this.expanded) {
                animateToggle(callback);
            } else if (callback != null) {
                ((DismissCallback) callback).onDismissed();
            }
        }
    }

    @Override
    public void animateToggle(final DropdownCallback callback) {
        // Taken before the guard, so it reflects the state at the moment of the call.
        boolean expanding = !expanded;
        /*
         * Ignore while animating or before the content view is inflated
         */
        if (animating || content == null) {
            return;
        }
        // Flags, visibility and clickability are set before any animation starts, so the layout is
        // visible and blocks touches from the first frame.
        if (expanding) {
            expanded = true;
            setVisibility(VISIBLE);
            setClickable(true);
            content.setClickable(true);
            // Color.parseColor reads this as #AARRGGBB, giving a partly transparent black backdrop
            // that the fade then brings in.
            overlay.setBackgroundColor(Color.parseColor("#99000000"));
            if (content instanceof DropdownContentListener) {
                ((DropdownContentListener) content).onExpand();
            }
            Animation fadeInOverlayAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes2.fade_in);
            // Only the overlay fade drives animating and the expand callbacks; the content slide
            // below runs on its own 250 ms animator.
            fadeInOverlayAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation anim) {
                    if (toggleListener != null) {
                        toggleListener.onExpandStart();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    if (toggleListener != null) {
                        toggleListener.onExpandEnd();
                    }
                }
            });
            Animation slideInContentAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes2.search_enter_top);
            slideInContentAnimation.setFillAfter(true);
            slideInContentAnimation.setFillEnabled(true);
            // Slides the content down by its full height, decelerating, from above the top padding
            // to just below it.
            ViewPropertyAnimator animator = content.animate()
                    .setDuration(250)
                    .translationY(contentHeight)
                    .setInterpolator(new DecelerateInterpolator());
            animator.start();
            overlay.startAnimation(fadeInOverlayAnimation);
        } else {
            expanded = false;
            Animation overlayAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes2.fade_out);
            // End handler order: hide the layout, stop it taking clicks, then notify the callback,
            // the content and toggleListener.
            overlayAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation anim) {
                    if (toggleListener != null) {
                        toggleListener.onCollapseStart();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    animating = false;
                    // Hidden only after the fade ends, so the fade-out stays visible.
                    setVisibility(INVISIBLE);
                    setClickable(false);
                    if (callback != null) {
                        ((DismissCallback) callback).onDismissed();
                    }
                    if (content instanceof DropdownContentListener) {
                        ((DropdownContentListener) content).onCollapsed();
                    }
                    if (toggleListener != null) {
                        toggleListener.onCollapseEnd();
                    }
                }
            });
            overlay.setBackgroundColor(Color.TRANSPARENT);
            // Moves the content back to hiddenOffset, which is 0 after any layout, i.e. its
            // laid-out place above the top padding.
            content.animate()
                    .setDuration(250)
                    .translationY(hiddenOffset)
                    .start();
            overlay.startAnimation(overlayAnimation);
        }
    }

    public View getContent() {
        return content;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        content = findViewById(ViewIds.dropdown_content);
        // Hands this layout to a content view that implements DropdownViewBinder so it can reach
        // its container.
        if (content instanceof DropdownViewBinder) {
            ((DropdownViewBinder)content).setISearchDropdownView(this);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // the dropdown content is placed above the top edge; other children fill the layout
        hiddenOffset = 0;
        // Coordinates are local, so every child spans width r - l. Non-content children start at
        // the top padding and are as tall as the whole layout: with padding 50 and height 800 they
        // occupy 50..850. Translations already applied to the content are not undone here.
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View v = getChildAt(i);
            int height = v.getMeasuredHeight();
            if (v.getId() == ViewIds.dropdown_content) {
                this.contentHeight = height;
                v.layout(0, getPaddingTop() + (height * -1), r - l, getPaddingTop());
            } else {
                v.layout(0, getPaddingTop(), r - l, getPaddingTop() + (b - t));
            }
        }
    }

    /**
     * Sets the top padding of this layout.
     */
    public void setOffset(int offset) {
        // Left, right and bottom padding are zeroed; the top padding becomes the line the content
        // hangs above and the other children start from.
        setPadding(0, offset, 0, 0);
    }

    public void setToggleListener(DropdownToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * Expand start and end come from the fade-in listener, collapse start and end from the
     * fade-out listener, each start before its end.
     */
    public interface DropdownToggleListener {

        void onCollapseEnd();

        void onExpandEnd();

        void onCollapseStart();

        void onExpandStart();
    }

    /**
     * Has no methods; toggle and animateToggle cast it to DismissCallback before calling
     * onDismissed.
     */
    public interface DropdownCallback {
    }
}
