/*
 * Binds an existing view tree whose ConstraintLayout root contains one ImageView, found by
 * R.id.image_view. bind throws a NullPointerException with the ID's resource name when that child
 * is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  public RootImageBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RootImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torlanix.R.id.image_view;
      // findChildViewById searches the root's descendants, so the root itself is never returned
      // even if it carries this ID.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new RootImageBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
