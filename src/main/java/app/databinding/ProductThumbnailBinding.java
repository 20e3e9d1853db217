/*
 * Keeps a thumbnail row's ConstraintLayout root and its image view. The caller passes in the row's
 * views, including a cart button and several text views, and the root and the image are the ones
 * exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;
import com.torlanix.ui.AddShoppingCartButton;

public final class ProductThumbnailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Both stored fields are final and assigned here once; getRoot returns rootLayout.
   */
  public ProductThumbnailBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView thumbnailImage,
      @NonNull TextView extraText1,
      @NonNull AddShoppingCartButton extraButton,
      @NonNull TextView extraText2,
      @NonNull ProductInfoSmallImageView extraImage,
      @NonNull TextView extraText3,
      @NonNull TextView extraText4,
      @NonNull TextView extraText5,
      @NonNull TextView extraText6
  ) {
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
