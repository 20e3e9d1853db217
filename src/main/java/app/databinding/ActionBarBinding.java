/*
 * Inflates the action bar layout from LayoutRes2 and holds typed references to its logo image,
 * title text and IconTextView arrow, so callers reach them without their own lookups. inflate
 * builds the view tree, finds each child by its ViewIds entry and returns a new binding, or throws
 * a NullPointerException naming the first ID that could not be found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.base.views.custom.IconTextView;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public final class ActionBarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Logo
   */
  @NonNull
  public final ImageView logoView;

  /**
   * 標題
   */
  @NonNull
  public final TextView titleView;

  /**
   * 下拉箭頭符號
   */
  @NonNull
  public final IconTextView triangleDownView;

  public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoView,
      @NonNull TextView titleView, @NonNull IconTextView triangleDownView) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.titleView = titleView;
    this.triangleDownView = triangleDownView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    View root = inflater.inflate(LayoutRes2.actionbar_retail_store_service_type, null, false);
    int id;
    // Each lookup stores its ID in id before searching, so a break here leaves id holding the
    // first missing view, and the message below names it.
    missingId:
    {
      id = ViewIds.logo;
      ImageView logoView = ViewBindings.findChildViewById(root, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.triangle_down;
      IconTextView triangleDownView = ViewBindings.findChildViewById(root, id);
      if (triangleDownView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActionBarBinding((ConstraintLayout) root, logoView, titleView, triangleDownView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
