/*
 * Holds the views of a service screen built on a ConstraintLayout root: a divider, a
 * ServiceDropDownView, a ComposeView and a ProgressBar, each stored in a public final field. It
 * has no inflate or bind method, so the caller finds every view and passes it to the constructor,
 * and getRoot returns the root for attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.px.service.ServiceDropDownView;
import com.torlanix.sidebar.newsidebar.FrequentlyUsedView;

import view.binding.ToolbarBinding;

public final class ServiceComposeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ServiceDropDownView serviceDropDownView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this View-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  public ServiceComposeBinding(
      @NonNull ConstraintLayout root,
      @NonNull ToolbarBinding toolbar,
      @NonNull View dividerView,
      @NonNull ServiceDropDownView serviceDropDownView,
      @NonNull ComposeView composeView,
      @NonNull FrequentlyUsedView frequentlyUsedView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.dividerView = dividerView;
    this.serviceDropDownView = serviceDropDownView;
    this.composeView = composeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
