/*
 * Holds a RelativeLayout root with a RecyclerView and a TorlanixEmptyView that the caller has
 * already found, since this class has no inflate or bind method; getRoot hands back the
 * RelativeLayout for adding to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class RecyclerEmptyBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TorlanixEmptyView emptyView;

  public RecyclerEmptyBinding(
      @NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView,
      @NonNull TorlanixEmptyView emptyView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
