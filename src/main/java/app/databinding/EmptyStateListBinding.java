/*
 * Groups a list screen's views into one object built by its caller: a RecyclerView, an empty-state
 * view and a ProgressBar under a FrameLayout root. getRoot hands back the FrameLayout for
 * attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class EmptyStateListBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TorlanixEmptyView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the four views exactly as given. No lookup or check happens here, so the binding does
   * not verify that they come from the same inflated layout.
   */
  public EmptyStateListBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TorlanixEmptyView emptyView,
      @NonNull ProgressBar progressBar
  ) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
