/*
 * Installs a toolbar as the activity's support action bar, with an image view as its centred
 * custom view, and then fades the toolbar's colours and that image as a scroll offset changes. The
 * constructor must run first: it hides the image and, when a toolbar is given, configures the
 * action bar. applyAlpha later recolours the toolbar, its navigation icon layers and the optional
 * fadeTarget views for a given offset. loadImage does not depend on the offset; it only loads the
 * picture or hides the view.
 */
package com.torlanix.product;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.download.ImageLoader;
import app.drawable.DrawableUtil;
import app.helpers.ApiRepository;
import app.res2.ColorRes;
import app.theme.ColorUtils;
import app.theme.CoroutineUtils;
import app.theme.DisplayUtils;
import app.theme.ThemeManager;
import menu.ShareMenuTarget;

public class ProductToolbarHelper {

    /**
     * Set as the action bar's custom view; its image alpha follows the offset passed to
     * applyAlpha.
     */
    public ImageView customImageView;

    public AppCompatActivity activity;

    public Toolbar toolbar;

    /**
     * Optional; when null, applyAlpha skips the per-view recolouring and fades only the toolbar
     * and image.
     */
    public ShareMenuTarget fadeTarget;

    public boolean isTransparentMode;

    public ProductToolbarHelper(AppCompatActivity act, Toolbar toolbar, ImageView iv, boolean isTransparentMode, View.OnClickListener listener) {
        this.isTransparentMode = isTransparentMode;
        this.customImageView = iv;
        // Starts fully transparent, so the image appears only once applyAlpha raises the offset
        // above 0.
        customImageView.setImageAlpha(0);
        this.activity = act;
        this.toolbar = toolbar;

        // With no toolbar the action bar is left untouched; applyAlpha reads toolbar without a
        // check, so calling it needs a non-null toolbar.
        if (null != toolbar) {
            act.setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(listener);
            // The title is cleared and hidden and the custom view takes its place, while
            // home-as-up stays on so the navigation listener set above receives taps.
            act.getSupportActionBar().setTitle("");
            act.getSupportActionBar().setDisplayShowHomeEnabled(false);
            act.getSupportActionBar().setDisplayShowTitleEnabled(false);
            act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            act.getSupportActionBar().setDisplayShowCustomEnabled(true);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // The same 6 dp margin above and below keeps the centred image inset vertically inside
            // the bar.
            int approximation = DisplayUtils.dpToPx(6, activity.getResources().getDisplayMetrics());
            lp.setMargins(0, approximation, 0, approximation);
            act.getSupportActionBar().setCustomView(customImageView, lp);
        }
    }

    public void loadImage(ImageLoader imageLoader, String relateImgUrl) {
        // When images are hidden, the view becomes INVISIBLE and keeps its layout space, and no
        // load is started.
        if (ApiRepository.INSTANCE.isImageHidden()) {
            customImageView.setVisibility(View.INVISIBLE);
        } else {
            imageLoader.loadImage(relateImgUrl, customImageView);
            customImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects offset in the range 0 to 1, and the image alpha is 255 * offset truncated, so 0.5
     * gives 127. Background colours are blended from colorDark and colorLight by interpolateColor
     * using the same offset.
     */
    public void applyAlpha(float offset) {
        int colorDark = ThemeManager.getInstance().getDarkenThemeColor(activity.getResources().getColor(ColorRes.bg_item_navi), ColorRes.default_main_theme_color_darken);
        int colorLight = ThemeManager.getInstance().getMainThemeColor(ColorUtils.naviBackgroundColor(), ColorRes.default_main_theme_color);

        ShareMenuTarget target = this.fadeTarget;
        if (null != target) {
            // A null entry among the target's views hands the offset to the target itself instead
            // of recolouring a background.
            for (View view : target.getViews()) {
                if (view != null) {
                    // mutate() gives this view its own drawable state, so the colour change does
                    // not spread to other views sharing that background; the cast requires each
                    // background to be a GradientDrawable.
                    GradientDrawable shape = (GradientDrawable) view.getBackground().mutate();
                    shape.setColor(CoroutineUtils.interpolateColor(offset, colorDark, colorLight));
                } else {
                    target.setOffset(offset);
                }
            }
            this.customImageView.setImageAlpha((int) (255 * offset));
        }

        int navigationIconColorFull = ColorUtils.naviFontColor();

        GradientDrawable backgroundDrawable;
        Drawable iconDrawable;

        // The navigation icon must be a LayerDrawable whose layer 0 is a GradientDrawable and
        // whose layer 1 is the icon; a null or differently built icon makes these casts fail.
        Drawable navigationIcon = toolbar.getNavigationIcon();

        if (this.isTransparentMode) {
            backgroundDrawable = (GradientDrawable) ((LayerDrawable) navigationIcon).getDrawable(0);
            iconDrawable = ((LayerDrawable) navigationIcon).getDrawable(1);
        } else {
            backgroundDrawable = (GradientDrawable) ((LayerDrawable) navigationIcon).getDrawable(0);
            iconDrawable = ((LayerDrawable) navigationIcon).getDrawable(1);
        }
        backgroundDrawable.setColor(CoroutineUtils.interpolateColor(offset, colorDark, colorLight));

        // Both tint arguments are the same sub theme colour, so the icon colour does not change
        // with the offset.
        DrawableUtil.tint(iconDrawable,
                ThemeManager.getInstance().getSubThemeColor(ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color),
                ThemeManager.getInstance().getSubThemeColor(ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color));

        // The background (main theme colour) and the title (navigation font colour) are passed
        // through scaleAlpha with the offset.
        this.toolbar.setBackgroundColor(CoroutineUtils.scaleAlpha(offset,
                ThemeManager.getInstance().getMainThemeColor(ColorUtils.naviBackgroundColor(), ColorRes.default_main_theme_color)));
        this.toolbar.setTitleTextColor(CoroutineUtils.scaleAlpha(offset, navigationIconColorFull));
        this.customImageView.setImageAlpha((int) (255 * offset));
    }
}
