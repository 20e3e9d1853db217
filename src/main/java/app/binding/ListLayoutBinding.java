/*
 * Binds a list layout whose root is a RelativeLayout holding an empty-state view, a floating
 * toolbox, a progress bar and a RecyclerView, exposing each as a final field. bind looks the
 * children up by id and either returns a complete binding or throws naming the first id it could
 * not find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.views.TorlanixEmptyView;

public final class ListLayoutBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TorlanixEmptyView emptyView;

  @NonNull public final FloatingToolbox floatingToolbox;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  public ListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TorlanixEmptyView emptyView, @NonNull FloatingToolbox floatingToolbox,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.floatingToolbox = floatingToolbox;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id set to the view that was not found; lookups stop at the first miss.
    missingId: {
      id = com.torlanix.R.id.promotion_discount_empty_view;
      TorlanixEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.promotion_discount_floating_toolbox;
      FloatingToolbox floatingToolbox = ViewBindings.findChildViewById(rootView, id);
      if (floatingToolbox == null) {
        break missingId;
      }

      id = com.torlanix.R.id.promotion_discount_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.torlanix.R.id.promotion_discount_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ListLayoutBinding((RelativeLayout) rootView, emptyView, floatingToolbox, progressBar, recyclerView);
    }
    // Turns the missing id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
