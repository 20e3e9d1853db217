/*
 * Holds the views of a list screen that were found before construction: a ConstraintLayout root
 * with a RecyclerView, a TorlanixEmptyView, a ProgressBar, a message TextView and a
 * RecyclerViewDragOverlay. It has no inflate or bind method, so whoever calls the constructor must
 * already have located every view. Each field is final and annotated non-null, and getRoot returns
 * the root for attaching to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.px.telremex.RecyclerViewDragOverlay;
import com.torlanix.views.TorlanixEmptyView;

public final class DragRecyclerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TorlanixEmptyView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RecyclerViewDragOverlay dragOverlay;

  public DragRecyclerBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView,
      @NonNull TorlanixEmptyView emptyView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView messageView,
      @NonNull RecyclerViewDragOverlay dragOverlay) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.messageView = messageView;
    this.dragOverlay = dragOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
