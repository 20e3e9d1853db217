/*
 * Holds a FrameLayout root and its IconTextView, both found by the caller because no inflate or
 * bind method exists; getRoot returns the FrameLayout so it can be added to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class FrameIconBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final IconTextView iconView;

  public FrameIconBinding(
      @NonNull FrameLayout root,
      @NonNull IconTextView iconView) {
    this.root = root;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
