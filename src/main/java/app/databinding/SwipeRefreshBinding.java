/*
 * Holds a RelativeLayout root with a TextView, a RecyclerView, a SwipeRefreshLayout and a second
 * RelativeLayout, emptyLayout. All of them are found by the caller before construction, because no
 * inflate or bind method exists. getRoot returns the root RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 下拉更新元件
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A separate field from root even though both are RelativeLayout; the constructor takes it last.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  public SwipeRefreshBinding(
      @NonNull RelativeLayout root,
      @NonNull TextView textView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout emptyLayout) {
    this.root = root;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
