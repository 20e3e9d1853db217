/*
 * Activity base that sets the action bar title or a custom title view through an ActionBarHelper
 * and forbids titles set on the toolbar itself. Each title method first switches the support
 * action bar to DISPLAY_SHOW_CUSTOM and then passes the text or view to the helper, so
 * getSupportActionBar must already return a bar. setSupportActionBar accepts only toolbars whose
 * title is empty or equal to the app name, and it blanks that title before the base class installs
 * the toolbar.
 */
package com.torlanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.resources.StringIds;
import app.ui.ActionBarHelper;
import app.ui.TitleSetter;

import messaging.MessageCenter;
import messaging.MessageHandler;

public abstract class NyActionBarActivity
        extends NyBaseActionBarActivity
        implements TitleSetter {

    public ActionBarHelper actionBarHelper = new ActionBarHelper();

    @Override
    public void showTitleRes(@StringRes int titleRes) {
        // Passing a single flag replaces every other display option, so the default title and home
        // flags are turned off.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarHelper.showTitle(getString(titleRes), this);
    }

    public void setActionBarWithTitle(@NonNull String title) {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarHelper.showTitle(title, this);
    }

    /**
     * The central handler is cast to MessageHandler, so a handler of any other type throws
     * ClassCastException.
     */
    public void showMessage(String message) {
        ((MessageHandler) MessageCenter
                .getInstance()
                .handler).onMessage(message);
    }

    public void setActionBarWithCustomView(View customTitle) {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarHelper.setCustomView2(customTitle, this, Gravity.LEFT);
    }

    public void setActionBarWithCustomViewMatchParent(View customTitle) {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBarHelper.setCustomViewLeft(customTitle, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @CallSuper
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            CharSequence title = toolbar.getTitle();
            // For example, a null or empty title passes, and so does one equal to the app name; a
            // title such as Settings throws.
            if (TextUtils.isEmpty(title)
                    || title.equals(getString(StringIds.app_name))) {
                toolbar.setTitle("");
            } else {
                throw new IllegalStateException("Use setActionBarTitle() instead");
            }
        }
        super.setSupportActionBar(toolbar);
    }
}
