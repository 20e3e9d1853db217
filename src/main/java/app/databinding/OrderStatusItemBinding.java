/*
 * Binds one order status item: a LinearLayout root with a count TextView and a description
 * TextView, found by ViewIds constants. OrderDashboardBinding calls bind on three of its child
 * views, so each status entry gets its own instance and runs its own lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class OrderStatusItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * 狀態數量
   */
  @NonNull
  public final TextView itemCountView;

  /**
   * 狀態說明文字
   */
  @NonNull
  public final TextView itemTextView;

  public OrderStatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCountView,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemCountView = itemCountView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // The count view is searched first, so if both are missing only
    // dashboard_order_status_item_count appears in the message.
    missingId:
    {
      id = ViewIds.dashboard_order_status_item_count;
      TextView itemCountView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountView == null) {
        break missingId;
      }

      id = ViewIds.dashboard_order_status_item_text;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the item root is not a LinearLayout.
      return new OrderStatusItemBinding((LinearLayout) rootView, itemCountView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
