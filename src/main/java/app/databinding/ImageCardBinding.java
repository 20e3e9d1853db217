/*
 * Finds and keeps the picture, title and promotion text views of one card layout. bind tries the
 * required child ids one at a time inside a labelled block. Any miss jumps out of the block to
 * code that turns the last tried id into its resource name and throws. Success casts the root to
 * ConstraintLayout and calls the constructor. Callers inflate the layout themselves and pass its
 * root to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a delivery or payment row: its picture, title and promotion tag and message.
 */
public final class ImageCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView paymentPromotionTag;

  @NonNull
  public final TextView paymentPromotionMessage;

  /**
   * The inner layout must be passed non-null but is not stored.
   */
  public ImageCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout extraLayout,
      @NonNull ImageView paymentImage,
      @NonNull TextView paymentTitle,
      @NonNull TextView paymentPromotionTag,
      @NonNull TextView paymentPromotionMessage
  ) {
    this.rootLayout = rootLayout;
    this.paymentImage = paymentImage;
    this.paymentTitle = paymentTitle;
    this.paymentPromotionTag = paymentPromotionTag;
    this.paymentPromotionMessage = paymentPromotionMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // The inner layout is looked up first, so a card missing it fails before its other views are
      // checked. For example, a root lacking extra_layout throws with that id in the message even
      // when every payment view is present.
      id = com.torlanix.R.id.extra_layout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = com.torlanix.R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = com.torlanix.R.id.paymentPromotionTag;
      TextView paymentPromotionTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromotionTag == null) {
        break missingId;
      }

      id = com.torlanix.R.id.paymentPromotionMessage;
      TextView paymentPromotionMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromotionMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ImageCardBinding((ConstraintLayout) rootView, extraLayout, paymentImage, paymentTitle, paymentPromotionTag, paymentPromotionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
