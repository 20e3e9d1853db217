/*
 * View binding for a quantity control. inflate loads the product_cart_qty_control layout, and bind
 * finds the five required child views by ID and casts the root to ConstraintLayout. Callers place
 * the control through rootView or getRoot, and reach the reduce and increase buttons, the quantity
 * text and the invalid region through the typed fields.
 */
package view.binding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class IconTextBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final IconTextView reduce;

  @NonNull
  public final View invalidRegion;

  @NonNull
  public final TextView productCartQty;

  @NonNull
  public final IconTextView increase;

  public IconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllerLayout,
      @NonNull IconTextView reduce,
      @NonNull View invalidRegion,
      @NonNull TextView productCartQty,
      @NonNull IconTextView increase) {
    this.rootView = rootView;
    this.controllerLayout = controllerLayout;
    this.reduce = reduce;
    this.invalidRegion = invalidRegion;
    this.productCartQty = productCartQty;
    this.increase = increase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and is added by hand only when attachToParent is set;
    // in that case parent must be non-null or addView throws.
    View root = inflater.inflate(com.torlanix.R.layout.product_cart_qty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first view not found and leaves id set to that view's ID so
    // the error can name it; lookups follow declaration order, and reaching the return means all
    // five were found.
    missingId: {
      id = com.torlanix.R.id.controller_layout;
      ConstraintLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reduce;
      IconTextView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = com.torlanix.R.id.invalid_region;
      View invalidRegion = ViewBindings.findChildViewById(rootView, id);
      if (invalidRegion == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_cart_qty;
      TextView productCartQty = ViewBindings.findChildViewById(rootView, id);
      if (productCartQty == null) {
        break missingId;
      }

      id = com.torlanix.R.id.increase;
      IconTextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new IconTextBinding((ConstraintLayout) rootView, controllerLayout, reduce, invalidRegion, productCartQty, increase);
    }
    // Example: if reduce is absent, id holds R.id.reduce and the message ends with its full
    // package:id/reduce resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
