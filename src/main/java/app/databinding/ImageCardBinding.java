package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an image card; only the root and image are kept.
 */
public final class ImageCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * The inner layout and three texts must be passed non-null but are not stored.
   */
  public ImageCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout extraLayout,
      @NonNull ImageView image,
      @NonNull TextView extraText1,
      @NonNull TextView extraText2,
      @NonNull TextView extraText3
  ) {
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
