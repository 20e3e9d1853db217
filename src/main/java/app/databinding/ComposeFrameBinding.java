/*
 * Keeps a FrameLayout root and returns it from getRoot; there is no inflate or bind method, so the
 * caller builds it from views it has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeFrameBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  public ComposeFrameBinding(
      @NonNull FrameLayout root,
      @NonNull ComposeView composeView) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
