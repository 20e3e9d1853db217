/*
 * Holds typed references to the views of a coupon-list layout so callers can reach them without
 * repeated id lookups. Nothing here looks views up. The caller builds or finds each view and hands
 * them all to the constructor, which copies them into public final fields that never change
 * afterwards. getRoot returns the outer ConstraintLayout, the view a host attaches to its window
 * or parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class CouponListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Each field is assigned exactly once from the argument of the same name. Because the fields are
   * final, a binding always points at the views it was built with, so switching to other views
   * means building a new instance.
   */
  public CouponListBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull IconTextView iconText,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout extraLayout,
      @NonNull TextView extraText,
      @NonNull View divider,
      @NonNull Group emptyGroup,
      @NonNull ImageView arrowImage,
      @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView countText,
      @NonNull ImageView badgeImage,
      @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar,
      @NonNull IconTextView extraIcon,
      @NonNull ConstraintLayout contentLayout
  ) {
    this.rootLayout = rootLayout;
    this.iconText = iconText;
    this.titleText = titleText;
    this.divider = divider;
    this.emptyGroup = emptyGroup;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.badgeImage = badgeImage;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the same ConstraintLayout passed in as rootLayout, typed as View to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
