/*
 * Binds a LinearLayout that holds a content area and a progress bar. bind looks up the content
 * layout and then the progress bar by id, and on success wraps them together with the cast root. A
 * missing child ends the lookup and throws a NullPointerException naming that child's resource.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is checked before the progress bar, so if both are missing the error names
      // content_layout.
      id = com.torlanix.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast fails with
      // ClassCastException if the view is not a LinearLayout.
      return new LoadingContainerBinding((LinearLayout) rootView, contentLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
