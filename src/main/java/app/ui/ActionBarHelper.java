/*
 * Replaces an AppCompat activity's action bar title with a custom view, either a generated
 * single-line TextView or a view supplied by the caller. Each method that sets a view first
 * returns without effect when the activity or its support action bar is null, then switches the
 * bar to show the custom view and turns off the built-in title. The three setters differ only in
 * the view used and its layout parameters.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.res.ColorResources;
import app.res.DialogStyleRes;
import app.theme.ColorUtils;
import app.theme.ThemeManager;

public class ActionBarHelper {

    public void showTitle(@NonNull String title, final AppCompatActivity activity){
        if(activity == null ||activity.getSupportActionBar() == null)
            return;
        // The one-argument setDisplayOptions replaces every display flag, so home, up and logo
        // options are cleared along with the title, leaving only the custom view.
        activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        final TextView left = new TextView(activity);
        left.setText(title);
        // Long titles stay on one line and end with an ellipsis instead of wrapping and growing
        // the bar.
        left.setSingleLine();
        left.setEllipsize(TextUtils.TruncateAt.END);

        // The text appearance is applied before the color so that the theme color set next
        // overrides any color the style carries.
        left.setTextAppearance(activity, DialogStyleRes.MyTitleText);
        // The color comes from ThemeManager, given the navigation font color and the default
        // sub-theme color resource.
        left.setTextColor(ThemeManager.getInstance().resolveColor(ColorUtils.naviFontColor(), ColorResources.default_sub_theme_color));

        ActionBar.LayoutParams layout;
        // Full width with LEFT gravity lets the title take the bar's free space and start at its
        // left edge.
        layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        // Turns off the built-in title explicitly, on top of the display options set above.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setCustomView(left, layout);
    }

    public void setCustomView2(View view, final AppCompatActivity activity, int style){

        if(activity == null ||activity.getSupportActionBar() == null)
            return;
        activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Unlike setCustomViewLeft, the view keeps its own width and the caller's style argument
        // is used as the layout gravity.
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, style);
        ActionBar actionbar = activity.getSupportActionBar();
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setCustomView(view, layout);
    }

    public void setCustomViewLeft(View view,final AppCompatActivity activity){

        if(activity == null ||activity.getSupportActionBar() == null)
            return;
        activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Same steps as setCustomView2, but the view spans the full width with LEFT gravity,
        // matching the layout showTitle uses.
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        ActionBar actionbar = activity.getSupportActionBar();
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setCustomView(view, layout);
    }

    /**
     * Same as showTitle: the title replaces the activity's own in its action bar.
     */
    public void setTitle(@NonNull String title, final AppCompatActivity activity) {
        showTitle(title, activity);
    }

    /**
     * Same as setCustomView2: the view wraps its content, placed by gravity.
     */
    public void setCustomView(View view, final AppCompatActivity activity, int gravity) {
        setCustomView2(view, activity, gravity);
    }

    /**
     * @return the activity's support action bar, or null when the activity or its bar is null.
     */
    @Nullable
    public ActionBar getCustomActionBar(final AppCompatActivity activity) {
        return activity == null ? null : activity.getSupportActionBar();
    }
}
