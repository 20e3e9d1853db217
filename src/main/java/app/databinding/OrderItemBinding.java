package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one order row; all five views are required and kept.
 */
public final class OrderItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  public OrderItemBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText,
      @NonNull View divider,
      @NonNull TextView priceText,
      @NonNull TextView subtitleText
  ) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  /**
   * Adapters should hand this root to their view holder.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
