package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a linear root wrapping a content layout and a progress bar.
 */
public final class LoadingContainerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  public LoadingContainerBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar
  ) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  /**
   * Returns the outer linear layout, not the inner content layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
