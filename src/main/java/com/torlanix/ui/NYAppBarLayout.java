package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of the promotion page; its elevation is set by the page, not by a state animator.
 */
public class NYAppBarLayout extends AppBarLayout {

    public NYAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStateListAnimator(null);
    }
}
