/*
 * Inflates the shopping_price_hint layout, or binds one already inflated, and exposes its
 * ConstraintLayout root, a ConstraintLayout Group, the content layout and the title TextView. Both
 * inflate overloads lead into bind, which must find nine children by R.id in a set order before it
 * builds the binding. The first lookup that returns null stops the search and produces a
 * NullPointerException naming that ID. A layout change that drops any of these views therefore
 * fails at bind time, not when a field is used.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class GroupLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  public GroupLayoutBinding(
      @NonNull ConstraintLayout root,
      @NonNull Group group,
      @NonNull IconTextView firstIconView,
      @NonNull TextView firstTextView,
      @NonNull IconTextView secondIconView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView secondTextView,
      @NonNull TextView titleView,
      @NonNull TextView thirdTextView,
      @NonNull ConstraintLayout footerLayout) {
    this.root = root;
    this.group = group;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachment, if
    // wanted, happens next.
    View root = inflater.inflate(com.torlanix.R.layout.shopping_price_hint, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so the error path below reports the first view in
    // this order that is missing.
    missingId: {
      // A Group is a ConstraintLayout helper that applies its visibility to the views it
      // references, so changing it can show or hide several views at once.
      id = com.torlanix.R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_icon_view;
      IconTextView firstIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.second_icon_view;
      IconTextView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout,
      // even after every lookup succeeded.
      return new GroupLayoutBinding((ConstraintLayout) rootView, group, firstIconView, firstTextView, secondIconView, contentLayout, secondTextView, titleView, thirdTextView, footerLayout);
    }
    // Reached only through a break; id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
