/*
 * Holds a service screen's ConstraintLayout root together with its ServiceDropDownView, an
 * ImageView and a RecyclerView, each stored in a final public field. All views come from the
 * constructor, as no inflate or bind method exists, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.px.service.ServiceDropDownView;

import view.binding.ToolbarBinding;

public final class ServiceRecyclerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ServiceDropDownView serviceDropDownView;

  @NonNull
  public final ImageView imageView;

  /**
   * RecyclerView is the last constructor parameter; arguments must follow the signature's order.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ServiceRecyclerBinding(
      @NonNull ConstraintLayout root,
      @NonNull ToolbarBinding toolbar,
      @NonNull ServiceDropDownView serviceDropDownView,
      @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.serviceDropDownView = serviceDropDownView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
