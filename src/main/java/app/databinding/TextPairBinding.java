/*
 * Binds an existing ConstraintLayout tree that must hold two TextViews and an IconTextView, and
 * exposes the two text views. bind checks first_text_view, icon_view and second_text_view in that
 * order, and the first lookup that returns null leads to a NullPointerException naming that ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class TextPairBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public TextPairBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView firstTextView,
      @NonNull IconTextView iconView,
      @NonNull TextView secondTextView) {
    this.root = root;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torlanix.R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // icon_view must be present for bind to succeed; it is checked after first_text_view, so a
      // layout missing both reports first_text_view.
      id = com.torlanix.R.id.icon_view;
      IconTextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new TextPairBinding((ConstraintLayout) rootView, firstTextView, iconView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
