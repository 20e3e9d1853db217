package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a relative-layout root.
 */
public final class RelativeLayoutBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  /**
   * The recycler view is accepted but not kept, so only the root is exposed.
   */
  public RelativeLayoutBinding(
      @NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
