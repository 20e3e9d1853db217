package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

/**
 * 訂單 Dashboard
 */
public final class OrderDashboardBinding implements ViewBinding {

  /**
   * The outer layout is a LinearLayout, unlike the constraint-layout roots used elsewhere.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView firstLabelView;

  @NonNull
  public final TextView secondLabelView;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final Group fourthGroup;

  @NonNull
  public final TextView fifthLabelView;

  /**
   * 按鈕
   */
  @NonNull
  public final Button actionButton;

  /**
   * The three status item fields are nested bindings rather than views; each keeps its own root
   * and its count and text views.
   */
  @NonNull
  public final OrderStatusItemBinding firstStatusItem;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final OrderStatusItemBinding secondStatusItem;

  @NonNull
  public final OrderStatusItemBinding thirdStatusItem;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView sixthLabelView;

  @NonNull
  public final TextView seventhLabelView;

  @NonNull
  public final TextView eighthLabelView;

  /**
   * The argument order differs from the field order, so callers must pass views by position with
   * care.
   */
  public OrderDashboardBinding(
      @NonNull LinearLayout root,
      @NonNull Group firstGroup,
      @NonNull IconTextView firstStatusIcon,
      @NonNull TextView firstStatusText,
      @NonNull Group secondGroup,
      @NonNull IconTextView secondStatusIcon,
      @NonNull TextView secondStatusText,
      @NonNull LinearLayout summaryLayout,
      @NonNull TextView firstLabelView,
      @NonNull TextView secondLabelView,
      @NonNull Group thirdGroup,
      @NonNull IconTextView thirdStatusIcon,
      @NonNull TextView thirdStatusText,
      @NonNull Group fourthGroup,
      @NonNull TextView fifthLabelView,
      @NonNull IconTextView fourthStatusIcon,
      @NonNull TextView fourthStatusText,
      @NonNull RelativeLayout statusLayout,
      @NonNull Button actionButton,
      @NonNull OrderStatusItemBinding firstStatusItem,
      @NonNull ConstraintLayout statusContainer,
      @NonNull LinearLayout summaryContainer,
      @NonNull TextView titleView,
      @NonNull OrderStatusItemBinding secondStatusItem,
      @NonNull OrderStatusItemBinding thirdStatusItem,
      @NonNull TextView footerView,
      @NonNull ImageView iconView,
      @NonNull RelativeLayout footerLayout,
      @NonNull TextView sixthLabelView,
      @NonNull TextView seventhLabelView,
      @NonNull TextView eighthLabelView) {
    // The four status icons and texts, the status layout, the status container and the summary
    // container are taken as arguments but not stored.
    this.root = root;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.summaryLayout = summaryLayout;
    this.firstLabelView = firstLabelView;
    this.secondLabelView = secondLabelView;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.fifthLabelView = fifthLabelView;
    this.actionButton = actionButton;
    this.firstStatusItem = firstStatusItem;
    this.titleView = titleView;
    this.secondStatusItem = secondStatusItem;
    this.thirdStatusItem = thirdStatusItem;
    this.footerView = footerView;
    this.iconView = iconView;
    this.footerLayout = footerLayout;
    this.sixthLabelView = sixthLabelView;
    this.seventhLabelView = seventhLabelView;
    this.eighthLabelView = eighthLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
