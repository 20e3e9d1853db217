package view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class IconTextBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IconTextView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final IconTextView iconEnd;

  public IconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull IconTextView icon,
      @NonNull View divider,
      @NonNull TextView label,
      @NonNull IconTextView iconEnd) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.divider = divider;
    this.label = label;
    this.iconEnd = iconEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
