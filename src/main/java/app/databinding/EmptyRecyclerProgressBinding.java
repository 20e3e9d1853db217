package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

/**
 * Binding for a constraint-layout root with an empty view, a recycler view and a progress bar.
 */
public final class EmptyRecyclerProgressBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TorlanixEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  public EmptyRecyclerProgressBinding(
      @NonNull ConstraintLayout root,
      @NonNull TorlanixEmptyView emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    // All four views are stored exactly as passed, and getRoot returns this root.
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
