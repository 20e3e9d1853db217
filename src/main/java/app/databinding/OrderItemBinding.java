/*
 * Binds a row with a title, a divider, a price and a subtitle under a ConstraintLayout. Callers
 * either inflate the layout through one of the inflate overloads, both of which end in bind, or
 * hand an existing row view to bind directly. bind looks the four children up in order and throws
 * on the first one absent, so a binding is returned only when every field can be filled.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the row itself
    // rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(com.torlanix.R.layout.nearby_store_stocks_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torlanix.R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.torlanix.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.torlanix.R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.torlanix.R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OrderItemBinding((ConstraintLayout) rootView, titleText, divider, priceText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
