package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

/**
 * Binding for a frame-layout root with an inner constraint layout, two icon views and three text
 * views.
 */
public final class FrameDetailBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IconTextView firstIconView;

  @NonNull
  public final IconTextView secondIconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public FrameDetailBinding(
      @NonNull FrameLayout root,
      @NonNull ConstraintLayout contentLayout,
      @NonNull IconTextView firstIconView,
      @NonNull IconTextView secondIconView,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    // Every argument is stored unchanged, so all seven views, including both icon views, are
    // exposed as fields.
    this.root = root;
    this.contentLayout = contentLayout;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
