package promoteui;

import androidx.annotation.ColorInt;

import app.theme.ActionBarElevation;

/**
 * The activity hosting a promotion page, whose toolbar the page tints and raises.
 */
public interface PromoteToolbarHost {

    void applyToolbarLevel(ActionBarElevation themeLevel);

    void setToolbarBackgroundColor(@ColorInt int color);
}
