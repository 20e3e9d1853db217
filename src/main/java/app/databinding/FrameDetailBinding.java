/*
 * Binds an already inflated layout whose FrameLayout root holds a ConstraintLayout content area,
 * two IconTextViews and three TextViews. bind checks the six children one after another by R.id
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID. There is no inflate method, so the caller
 * supplies a view tree whose root is a FrameLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class FrameDetailBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IconTextView firstIconView;

  @NonNull
  public final IconTextView secondIconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public FrameDetailBinding(
      @NonNull FrameLayout root,
      @NonNull ConstraintLayout contentLayout,
      @NonNull IconTextView firstIconView,
      @NonNull IconTextView secondIconView,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FrameDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before every search, so it names the view that was not found: if the second icon view is
    // absent, id still holds second_icon_view when the break runs.
    missingId: {
      id = com.torlanix.R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_icon_view;
      IconTextView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.second_icon_view;
      IconTextView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after all six lookups
      // succeeded.
      return new FrameDetailBinding((FrameLayout) rootView, contentLayout, firstIconView, secondIconView, firstTextView, secondTextView, thirdTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
