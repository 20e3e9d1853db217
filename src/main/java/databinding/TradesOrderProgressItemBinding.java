/*
 * Holds the four text views of one progress row (time, status, message and arrow) under a
 * LinearLayout root. The inflate methods build the row from its layout and hand the root to bind,
 * which finds each child by id and fails on the first one that is missing. Instances come only
 * from bind, so every field is set once and is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlanix.R;

/**
 * One later step of an order's progress in the order reminder.
 */
public final class TradesOrderProgressItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView arrow;

  private TradesOrderProgressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView status, @NonNull TextView message, @NonNull TextView arrow) {
    this.rootView = rootView;
    this.time = time;
    this.status = status;
    this.message = message;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradesOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradesOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the row's own root is what gets
    // bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trades_order_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing aborts with its name.
   */
  @NonNull
  public static TradesOrderProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding that view's id, so
    // the code after the block can name it. Success returns from inside the block.
    missingId: {
      id = R.id.trades_order_progress_item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trades_order_progress_item_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.trades_order_progress_item_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.trades_order_progress_item_arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException.
      return new TradesOrderProgressItemBinding((LinearLayout) rootView, time, status, message, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
