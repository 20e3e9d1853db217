/*
 * Adds the service_drop_down_list layout to a given parent and binds its ScrimView and
 * RecyclerView. Unlike the other inflate methods here, the layout's children end up inside the
 * caller's parent, and the binding's root is that parent itself.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.ScrimView;

public final class ScrimRecyclerBinding implements ViewBinding {

  @NonNull
  public final View root;

  @NonNull
  public final ScrimView scrimView;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrimRecyclerBinding(
      @NonNull View root,
      @NonNull ScrimView scrimView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.scrimView = scrimView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScrimRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // there is nothing left to add afterwards.
    inflater.inflate(com.torlanix.R.layout.service_drop_down_list, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup, and the lookups search
    // everything under it, not only the new views.
    return bind(parent);
  }

  @NonNull
  public static ScrimRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torlanix.R.id.scrim_view;
      ScrimView scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any View type is accepted as root here, so no layout type is required.
      return new ScrimRecyclerBinding((View) rootView, scrimView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
