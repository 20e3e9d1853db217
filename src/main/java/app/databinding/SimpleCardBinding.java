/*
 * Wraps a card whose ConstraintLayout root is the only view kept. The constructor also receives
 * the card's icon and text views, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class SimpleCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public SimpleCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull IconTextView extraIcon,
      @NonNull TextView extraText1,
      @NonNull TextView extraText2,
      @NonNull TextView extraText3
  ) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the same object as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
