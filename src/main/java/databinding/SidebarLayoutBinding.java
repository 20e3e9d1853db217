/*
 * Binds the three required views of the sidebar_layout page to typed fields. Inflate hands the new
 * tree to bind, which looks up the list, the go-to-top button and the service drop-down in that
 * order, and throws at the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.px.service.ServiceDropDownView;

/**
 * Binding for the navigation page (sidebar_layout): the sidebar list, its go-to-top button and
 * the service drop-down under the toolbar.
 */
public final class SidebarLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sidebarRecyclerView;

  @NonNull
  public final ImageView sidebarGoToTop;

  @NonNull
  public final ServiceDropDownView serviceDropDownView;

  /**
   * Only bind calls this, and only once all three views were found.
   */
  private SidebarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sidebarRecyclerView, @NonNull ImageView sidebarGoToTop,
      @NonNull ServiceDropDownView serviceDropDownView) {
    this.rootView = rootView;
    this.sidebarRecyclerView = sidebarRecyclerView;
    this.sidebarGoToTop = sidebarGoToTop;
    this.serviceDropDownView = serviceDropDownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the page without a container, so nothing is attached and the top element's layout
    // attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout parameters. Attaching is
    // manual, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(com.torlanix.R.layout.sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup's id, which the error message then names.
    missingId: {
      id = com.torlanix.R.id.sidebar_recycler_view;
      RecyclerView sidebarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarRecyclerView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.sidebar_go_to_top;
      ImageView sidebarGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarGoToTop == null) {
        break missingId;
      }

      // The multi-layer navigation page uses this same id. Each binding searches only under its
      // own root, so the two lookups find different views.
      id = com.torlanix.R.id.service_drop_down_view;
      ServiceDropDownView serviceDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDropDownView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top element; any other root type throws
      // ClassCastException.
      return new SidebarLayoutBinding((ConstraintLayout) rootView, sidebarRecyclerView,
          sidebarGoToTop, serviceDropDownView);
    }
    // For example, a layout lacking the go-to-top button passes the list lookup, breaks with id at
    // sidebar_go_to_top, and reports that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
