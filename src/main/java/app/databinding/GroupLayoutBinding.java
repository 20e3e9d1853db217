package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

/**
 * Binding for a constraint-layout root with a group, an inner content layout and a title view.
 */
public final class GroupLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Only the root, the group, the content layout and the title are stored; the icons, the other
   * text views and the footer passed in are dropped.
   */
  public GroupLayoutBinding(
      @NonNull ConstraintLayout root,
      @NonNull Group group,
      @NonNull IconTextView firstIconView,
      @NonNull TextView firstTextView,
      @NonNull IconTextView secondIconView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView secondTextView,
      @NonNull TextView titleView,
      @NonNull TextView thirdTextView,
      @NonNull ConstraintLayout footerLayout) {
    this.root = root;
    this.group = group;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
