package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

import view.binding.ConstraintLayoutBinding;

/**
 * Binding for a store info panel; groups toggle visibility of related views together, and the
 * header is a nested binding.
 */
public final class StoreInfoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayoutBinding headerBinding;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final IconTextView closeIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hoursText;

  /**
   * Setting a Group's visibility overrides that of each view it references, so hide members
   * through the group, not one by one.
   */
  @NonNull
  public final Group hoursGroup;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final View mapDivider;

  @NonNull
  public final Group mapGroup;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final View websiteDivider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final Group facebookGroup;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final Group instagramGroup;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView youtubeText;

  @NonNull
  public final TextView blogText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  /**
   * Forty-four views are passed and thirty-one are kept; the extra layout, icon, scroll view and
   * ten extra texts are required but discarded.
   */
  public StoreInfoBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout extraLayout,
      @NonNull Group contentGroup,
      @NonNull ConstraintLayoutBinding headerBinding,
      @NonNull TextView nameText,
      @NonNull IconTextView closeIcon,
      @NonNull TextView addressText,
      @NonNull TextView phoneText,
      @NonNull TextView hoursText,
      @NonNull Group hoursGroup,
      @NonNull TextView extraText1,
      @NonNull TextView mapText,
      @NonNull View mapDivider,
      @NonNull Group mapGroup,
      @NonNull IconTextView extraIcon,
      @NonNull TextView extraText2,
      @NonNull NestedScrollView extraScroll,
      @NonNull TextView extraText3,
      @NonNull TextView websiteText,
      @NonNull View websiteDivider,
      @NonNull TextView extraText4,
      @NonNull TextView emailText,
      @NonNull View emailDivider,
      @NonNull TextView extraText5,
      @NonNull LinearLayout socialLayout,
      @NonNull ProgressBar loadingBar,
      @NonNull TextView facebookText,
      @NonNull Group facebookGroup,
      @NonNull TextView instagramText,
      @NonNull Group instagramGroup,
      @NonNull TextView lineText,
      @NonNull View lineDivider,
      @NonNull TextView extraText6,
      @NonNull TextView youtubeText,
      @NonNull TextView blogText,
      @NonNull TextView ratingText,
      @NonNull TextView reviewText,
      @NonNull Group reviewGroup,
      @NonNull TextView extraText7,
      @NonNull TextView extraText8,
      @NonNull TextView photoText,
      @NonNull TextView extraText9,
      @NonNull TextView videoText,
      @NonNull TextView extraText10
  ) {
    // Many parameters share type TextView, so a reordered call compiles and silently binds the
    // wrong views; keep this order in step with the parameter list.
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.headerBinding = headerBinding;
    this.nameText = nameText;
    this.closeIcon = closeIcon;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.hoursGroup = hoursGroup;
    this.mapText = mapText;
    this.mapDivider = mapDivider;
    this.mapGroup = mapGroup;
    this.websiteText = websiteText;
    this.websiteDivider = websiteDivider;
    this.emailText = emailText;
    this.emailDivider = emailDivider;
    this.socialLayout = socialLayout;
    this.loadingBar = loadingBar;
    this.facebookText = facebookText;
    this.facebookGroup = facebookGroup;
    this.instagramText = instagramText;
    this.instagramGroup = instagramGroup;
    this.lineText = lineText;
    this.lineDivider = lineDivider;
    this.youtubeText = youtubeText;
    this.blogText = blogText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.reviewGroup = reviewGroup;
    this.photoText = photoText;
    this.videoText = videoText;
  }

  /**
   * The outer constraint layout is the root; the discarded scroll view lies inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
