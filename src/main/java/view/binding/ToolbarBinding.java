/*
 * View binding whose root is a Toolbar; the constructor's second Toolbar argument is not stored,
 * so only rootView and getRoot expose the toolbar.
 */
package view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  public final Toolbar rootView;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
