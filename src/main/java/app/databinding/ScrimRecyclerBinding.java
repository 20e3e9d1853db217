package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.ScrimView;

/**
 * Binding whose root is a plain View, with a scrim view and a recycler view.
 */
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
    // All three views are stored exactly as passed, and getRoot returns the same root.
    this.root = root;
    this.scrimView = scrimView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
