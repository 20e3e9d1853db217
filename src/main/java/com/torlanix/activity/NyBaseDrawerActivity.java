package com.torlanix.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.res.ColorResources;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ActionBarElevation;
import app.theme.ColorUtils;
import app.theme.ThemeManager;
import app.theme.ViewUtils;

import app.route.RouteBuilderKt;
import drawer.DrawerRouteConfig;
import navigation.Routes;

/**
 * Base of the screens that reach the side menu (the navigation page) from their toolbar: the
 * toolbar given to setSupportActionBar gets the menu icon, and a tap on it opens the navigation
 * page. Screens that lead back instead call setBackNavigation.
 */
public class NyBaseDrawerActivity extends NyActionBarActivity {

    /**
     * The toolbar last given to setSupportActionBar; null until then.
     */
    @Nullable
    public Toolbar drawerToolbar;

    /**
     * @return the elevation of this screen's action bar, applied on every resume.
     */
    public ActionBarElevation getActionBarElevation() {
        return ActionBarElevation.LevelOne;
    }

    @Override
    public ActionBarElevation getThemeLevel() {
        return getActionBarElevation();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        drawerToolbar = toolbar;
        if (toolbar != null) {
            // The menu icon opens the navigation page until a screen sets its own navigation.
            toolbar.setNavigationIcon(ViewUtils.INSTANCE.createDefaultIconDrawable(this, StringIds.icon_hamburger,
                    ThemeManager.getInstance().getSubThemeColor(ColorUtils.INSTANCE.naviIconBackgroundColor(),
                            ColorResources.default_sub_theme_color)));
            toolbar.setNavigationOnClickListener(v -> openNavigationPage());
        }
    }

    /**
     * Replaces the toolbar's menu icon with the back icon; a tap on it runs listener.
     */
    public void setBackNavigation(View.OnClickListener listener) {
        Toolbar toolbar = drawerToolbar;
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(ViewUtils.INSTANCE.createDefaultIconDrawable(this, StringIds.icon_common_back,
                ThemeManager.getInstance().getSubThemeColor(ColorUtils.INSTANCE.naviIconBackgroundColor(),
                        ColorResources.default_sub_theme_color)));
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Shows title in the action bar in place of the toolbar's own title.
     */
    public void setToolbarTitle(String title) {
        setActionBarWithTitle(title);
    }

    /**
     * @return the side menu of the drawer layout, or null when this screen's layout has none.
     */
    @Nullable
    public View getDrawerSidebarAdapter() {
        return findViewById(ViewIds.drawer_content);
    }

    /**
     * Closes the drawer of this screen's layout; does nothing when the layout has none.
     */
    public void closeDrawer() {
        View drawer = findViewById(ViewIds.drawer_layout);
        if (drawer instanceof DrawerLayout) {
            ((DrawerLayout) drawer).closeDrawers();
        }
    }

    /**
     * Hides the soft keyboard, then opens the navigation page as the toolbar's menu icon does.
     */
    public void hideKeyboardAndNavigate() {
        View decorView = getWindow().getDecorView();
        View focus = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow((focus != null ? focus : decorView).getWindowToken(), 0);
        openNavigationPage();
    }

    /**
     * Opens the navigation page; its route is configured with DrawerRouteConfig before it starts.
     */
    private void openNavigationPage() {
        RouteBuilderKt.toNavigationPageRoute(Routes.INSTANCE).configure(DrawerRouteConfig.INSTANCE).navigate(this, null);
    }
}
