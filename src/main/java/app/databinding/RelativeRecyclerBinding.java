/*
 * Holds a RelativeLayout root and a RecyclerView found by the caller, with no inflate or bind
 * method of its own; getRoot returns the RelativeLayout so it can be placed in a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RelativeRecyclerBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public RelativeRecyclerBinding(
      @NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
