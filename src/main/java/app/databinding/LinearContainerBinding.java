/*
 * Wraps a layout whose only exposed view is its LinearLayout root. bind just casts the given view,
 * and getRoot returns it typed as LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public LinearContainerBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearContainerBinding bind(@NonNull View rootView) {
    return new LinearContainerBinding((LinearLayout) rootView);
  }
}
