/*
 * Holds a plain View root, a divider View and two TextViews, primary and secondary, all supplied
 * to the constructor because no inflate or bind method exists. Because root is typed as View, any
 * layout type can serve as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class TwoViewTextBinding implements ViewBinding {

  @NonNull
  public final View root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  public TwoViewTextBinding(
      @NonNull View root,
      @NonNull View dividerView,
      @NonNull IconTextView firstIconView,
      @NonNull IconTextView secondIconView,
      @NonNull TextView primaryTextView,
      @NonNull TextView secondaryTextView) {
    this.root = root;
    this.dividerView = dividerView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
