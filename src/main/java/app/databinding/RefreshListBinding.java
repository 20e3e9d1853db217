package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

/**
 * Binding whose coordinator root holds a swipe-refresh list, an empty view and a header.
 */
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

  /**
   * The extra text argument is required but not stored, so it cannot be reached through this
   * binding.
   */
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

  /**
   * The coordinator layout, not the refresh layout, is the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
