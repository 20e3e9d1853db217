/*
 * View binding that holds a ConstraintLayout root with one TextView and one ImageView, all
 * supplied by the caller; it has no inflate or bind helper, so the constructor must be given views
 * that were already found.
 */
package view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
