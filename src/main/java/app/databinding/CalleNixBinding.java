/*
 * Holds the views of the pop-up ad layout as typed fields, so callers reach each one without
 * looking it up. Either inflate overload builds the layout and hands it to bind. bind finds every
 * required child and then either constructs the binding or throws, naming the first child it could
 * not find. The root must be a ConstraintLayout, since bind casts it, and getRoot returns that
 * root for adding to a window or parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the pop-up ad: the ad picture, its countdown and close button, and a loading spinner shown until the picture is in.
 */
public final class CalleNixBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView countDownTimeText;

  @NonNull
  public final TextView countDownSecText;

  public CalleNixBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout contentView,
      @NonNull ImageView adImage,
      @NonNull ImageView popupImage,
      @NonNull TextView closeBtn,
      @NonNull LinearLayout countdownLayout,
      @NonNull TextView countDownTimeText,
      @NonNull TextView countDownSecText) {
    this.root = root;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.adImage = adImage;
    this.popupImage = popupImage;
    this.closeBtn = closeBtn;
    this.countdownLayout = countdownLayout;
    this.countDownTimeText = countDownTimeText;
    this.countDownSecText = countDownSecText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CalleNixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalleNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout parameters. The view is attached afterwards by addView, and only when
    // attachToParent is set.
    View root = inflater.inflate(com.torlanix.R.layout.callenix_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalleNixBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its ID in id first, so a break leaves id naming the view
    // that was not found and jumps past the return to the exception below.
    missingId: {
      id = com.torlanix.R.id.callenix_loading;
      // findChildViewById searches the children of the root, not the root itself.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.ad_image_layout;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = com.torlanix.R.id.ad_image;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = com.torlanix.R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = com.torlanix.R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.countdown_time;
      TextView countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = com.torlanix.R.id.countdown_sec_text;
      TextView countDownSecText = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the layout's root is not
      // a ConstraintLayout.
      return new CalleNixBinding((ConstraintLayout) rootView, loadingView, contentView, adImage, popupImage, closeBtn, countdownLayout, countDownTimeText, countDownSecText);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // ID absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
