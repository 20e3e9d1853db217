package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

/**
 * Binding for a constraint-layout root with two text views.
 */
public final class TextPairBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The icon view is taken as an argument but not stored, so callers cannot reach it through this
   * binding.
   */
  public TextPairBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView firstTextView,
      @NonNull IconTextView iconView,
      @NonNull TextView secondTextView) {
    this.root = root;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
