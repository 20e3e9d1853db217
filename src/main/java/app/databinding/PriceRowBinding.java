/*
 * Holds the price and unit text views of a ConstraintLayout row. The caller supplies the views to
 * the constructor, and getRoot returns the row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class PriceRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  /**
   * Fields are set once here and, being final, keep pointing at these views for the life of the
   * binding.
   */
  public PriceRowBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView priceText,
      @NonNull IconTextView extraIcon,
      @NonNull TextView unitText
  ) {
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
