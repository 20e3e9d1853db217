/*
 * Base activity that adds locale wrapping, Play in-app update notices, status bar and toolbar
 * tinting, and a connectivity broadcast receiver to AppCompatActivity. attachBaseContext and
 * applyOverrideConfiguration apply the locale from CurrencyUtil to this activity and to the shared
 * application context. onCreate creates the update manager and registers this activity as its
 * listener. onStateUpdate shows a snackbar when a download finishes and stops listening on end
 * states, and onDestroy unregisters. The receiver lives in pageReceiverHolder.receiver, which
 * onWindowFocusChanged fills and onPause empties.
 */
package com.torlanix.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import app.helpers.CategoryItem;
import app.helpers.CategoryParent;
import app.res.ColorResources;
import app.res.StringResources;
import app.res2.AppContextHolder;
import app.resource2.AppContext;
import app.theme.ActionBarElevation;
import app.theme.ColorUtils;
import app.theme.ThemeManager;
import app.ui.ViewRemover;
import app.ui2.UpdateClickListener;

import currency.CurrencyUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import styling.ThreadPool;
import app.toolbar.ToolbarStyler;

public class NyBaseActionBarActivity extends AppCompatActivity implements InstallStateUpdatedListener {
    /**
     * Null until onCreate runs; onDestroy depends on it having been created.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Its receiver field holds the connectivity receiver currently registered by this activity, or
     * null.
     */
    public CategoryParent pageReceiverHolder = new CategoryParent();
    public ViewRemover themeHelper = new ViewRemover();
    public boolean isFirstWindowFocus = true;
    public static final int NONE = 0;

    /**
     * Removes the view held by themeHelper from the window manager of that view's context, and
     * does nothing when no view is held. It is called from onPause.
     */
    public final void applyStatusBarTheme() {
        ViewRemover themeHelper = this.themeHelper;
        View view = themeHelper.view;
        if (view != null) {
            themeHelper.removeView((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE));
        }
    }

    /**
     * @return the elevation level applied to the action bar on resume.
     */
    public ActionBarElevation getThemeLevel() {
        return ActionBarElevation.LevelOne;
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Every configuration applied to this activity gets the locale that CurrencyUtil chooses
        // for it.
        configuration.setLocale(CurrencyUtil.getLocale(this));
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Under Robolectric the context is passed through unchanged, which skips the locale
        // wrapping and the override.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(CurrencyUtil.wrap(context));
            // The shared application context gets the same locale wrapping.
            AppContextHolder.context = CurrencyUtil.wrap(AppContextHolder.context);
            // Runs the unwrapped context's configuration through the override above, which sets
            // the locale on it.
            applyOverrideConfiguration(context.getResources().getConfiguration());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(this);


        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ThemeManager.getInstance()
                .getStatusBarColor(AppContext.getInstance().getContext().getColor(ColorResources.bg_statusbar),
                        ColorResources.default_main_theme_color_darken));
    }

    @Override
    public void onDestroy() {
        appUpdateManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        applyStatusBarTheme();

        CategoryParent receiverHolder = this.pageReceiverHolder;
        // The field is cleared after unregistering because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        if (receiverHolder.receiver != null) {
            this.unregisterReceiver(receiverHolder.receiver);
            receiverHolder.receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarElevation.elevate(this, this.getThemeLevel());
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADED:
                // Without window focus no snackbar is shown, and the listener stays registered.
                if (hasWindowFocus()) {
                    //Generates a Snack bar to notify the completion of download
                    Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                                    getString(StringResources.in_app_update_downloaded), Snackbar.LENGTH_LONG)
                            .setAction(getString(StringResources.ok), new UpdateClickListener(this))
                            .setBackgroundTint(getColor(ColorResources.snack_bar_background))
                            .setTextColor(getColor(ColorResources.cms_color_white))
                            .setActionTextColor(getColor(ColorResources.cms_color_regularBlue))
                            .show();
                }
                break;
            // These statuses end the update flow, so the listener is removed here rather than
            // waiting for onDestroy.
            case InstallStatus.UNKNOWN:
            case InstallStatus.INSTALLED:
            case InstallStatus.FAILED:
            case InstallStatus.CANCELED:
            case InstallStatus.REQUIRES_UI_INTENT:
                appUpdateManager.unregisterListener(this);
                break;
            default:
                //Do Nothing for PENDING, DOWNLOADING, INSTALLING
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time focus is gained while isFirstWindowFocus is true, a new connectivity receiver
        // replaces the previous one.
        if (hasFocus && isFirstWindowFocus) {

            CategoryParent receiverHolder = this.pageReceiverHolder;

            CategoryParent.CloseEventInstance event = new CategoryParent.CloseEventInstance() {

            };

                // Unregistering the old receiver first keeps at most one receiver registered
                // through the holder.
                if (receiverHolder.receiver != null) {
                    this.unregisterReceiver(receiverHolder.receiver);
                }

                CategoryItem receiver = new CategoryItem(receiverHolder, event, this);
                receiverHolder.receiver = receiver;
                this.registerReceiver(receiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            
        }
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar == null) {
            return;
        }
        ((ToolbarStyler) ThreadPool.getInstance().delegate).styleToolbar(toolbar);
        // Dereferences toolbar, which is non-null here because a null toolbar returns early after
        // the super call.
        Drawable drawable = toolbar.getOverflowIcon();
        if (drawable != null) {
            // The drawable is wrapped and mutated so the tint changes only this toolbar's copy and
            // not other users of the same drawable state.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable.mutate(), ThemeManager.getInstance().getSubThemeColor(ColorUtils.naviFontColor(), ColorResources.default_sub_theme_color));
            toolbar.setOverflowIcon(drawable);
        }
    }
}
