/*
 * Callback for showing a title given as a string resource id.
 */
package app.ui;

import androidx.annotation.StringRes;

public interface TitleSetter {
    void showTitleRes(@StringRes int titleRes);
}
