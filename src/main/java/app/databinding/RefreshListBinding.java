/*
 * Binds a pull-to-refresh list screen rooted at a CoordinatorLayout, holding a SwipeRefreshLayout,
 * a RecyclerView, an empty-state view and a header with a title. The inflate overloads inflate
 * R.layout.refresh_list and pass the root to bind. bind either builds the binding or throws
 * NullPointerException naming the view it could not find. Callers that already hold the inflated
 * view can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;

import com.torlanix.views.TorlanixEmptyView;

public final class RefreshListBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TorlanixEmptyView emptyView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TorlanixEmptyView emptyView,
      @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout,
      @NonNull TextView extraText,
      @NonNull SwipeRefreshLayout refreshLayout
  ) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the CoordinatorLayout itself.
    // Attaching is done by hand below, and parent, if given, still provides the layout params.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing aborts with its name.
   */
  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the block can report which view was absent.
    int id;
    missingId: {
      id = R.id.location_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TorlanixEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The title is looked up before its header, so a layout missing both reports the title id.
      id = R.id.o2o_newstore_list_header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.o2o_newstore_list_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.o2o_newstore_list_header_storecount;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires the root view to be a
      // CoordinatorLayout; otherwise it throws ClassCastException.
      return new RefreshListBinding((CoordinatorLayout) rootView, recyclerView, emptyView,
          titleText, headerLayout, extraText, refreshLayout);
    }
    // getResourceName returns the id in package:type/entry form, so the message states which
    // layout id was not found instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
