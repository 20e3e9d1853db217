/*
 * Binds the order dashboard layout under a LinearLayout root by finding thirty children through
 * ViewIds constants and wrapping three of them in nested OrderStatusItemBinding objects. bind runs
 * every lookup inside one labeled block in a fixed order. The first null result breaks out, and
 * the method throws a NullPointerException naming that ID, so a binding is created only after
 * every lookup has found its view. The nested item bindings are made only after every lookup has
 * passed, and each of them runs its own lookups and may throw in turn.
 */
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
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.torlanix.base.views.custom.IconTextView;

/**
 * 訂單 Dashboard
 */
public final class OrderDashboardBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it for placing the dashboard in
   * a parent.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Group found at brivanor_dashboard_cytero; as a ConstraintLayout Group it applies its
   * visibility to all the views it references together.
   */
  @NonNull
  public final Group firstGroup;

  /**
   * Group found at brivanor_dashboard_evoucher; it works like firstGroup for its own referenced
   * views.
   */
  @NonNull
  public final Group secondGroup;

  /**
   * LinearLayout found at brivanor_dashboard_gift_bg.
   */
  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Found at brivanor_dashboard_gift_cost.
   */
  @NonNull
  public final TextView firstLabelView;

  /**
   * Found at brivanor_dashboard_gift_date.
   */
  @NonNull
  public final TextView secondLabelView;

  /**
   * Group found at brivanor_dashboard_history.
   */
  @NonNull
  public final Group thirdGroup;

  /**
   * Group found at brivanor_dashboard_notify.
   */
  @NonNull
  public final Group fourthGroup;

  /**
   * Found at brivanor_dashboard_notify_badge; it is looked up before the badge icon, so a layout
   * missing both reports the badge.
   */
  @NonNull
  public final TextView fifthLabelView;

  /**
   * 按鈕
   */
  @NonNull
  public final Button actionButton;

  /**
   * Nested binding over the view at brivanor_dashboard_order_status_delivery; its count and text
   * views are reached through this object, not as fields here.
   */
  @NonNull
  public final OrderStatusItemBinding firstStatusItem;

  /**
   * Found at brivanor_dashboard_order_status_partial_shipping, which comes between the status
   * containers and the second item in lookup order.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Nested binding over the view at brivanor_dashboard_order_status_shipping.
   */
  @NonNull
  public final OrderStatusItemBinding secondStatusItem;

  /**
   * Nested binding over the view at brivanor_dashboard_order_status_wait_for_shipping.
   */
  @NonNull
  public final OrderStatusItemBinding thirdStatusItem;

  /**
   * Found at brivanor_dashboard_trades_sum.
   */
  @NonNull
  public final TextView footerView;

  /**
   * ImageView found at brivanor_dashboard_trades_sum_arrow.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * RelativeLayout found at brivanor_dashboard_trades_sum_layout.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Found at brivanor_dashboard_trades_sum_limittime.
   */
  @NonNull
  public final TextView sixthLabelView;

  /**
   * Found at brivanor_dashboard_trades_sum_title.
   */
  @NonNull
  public final TextView seventhLabelView;

  /**
   * Found at brivanor_dashboard_trades_sum_updatetime.
   */
  @NonNull
  public final TextView eighthLabelView;

  /**
   * Parameter order mirrors the lookup order in bind and the argument list at its end. Inserting a
   * view means editing the parameters, that call and the assignments below together, because many
   * neighbouring parameters share a type and a slip still compiles.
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


  /**
   * Binds a member zone dashboard layout; each order status entry holds an order status item.
   */
  @NonNull
  public static OrderDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first view not found. For
    // example, with only the badge icon absent, the fourteen lookups before it pass and the
    // message names brivanor_dashboard_notify_badge_icon.
    missingId:
    {
      id = ViewIds.brivanor_dashboard_cytero;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_cytero_icon;
      IconTextView firstStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStatusIcon == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_cytero_text;
      TextView firstStatusText = ViewBindings.findChildViewById(rootView, id);
      if (firstStatusText == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_evoucher;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_evoucher_icon;
      IconTextView secondStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusIcon == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_evoucher_text;
      TextView secondStatusText = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusText == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_gift_bg;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_gift_cost;
      TextView firstLabelView = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_gift_date;
      TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_history;
      Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_history_icon;
      IconTextView thirdStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatusIcon == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_history_text;
      TextView thirdStatusText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatusText == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_notify;
      Group fourthGroup = ViewBindings.findChildViewById(rootView, id);
      if (fourthGroup == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_notify_badge;
      TextView fifthLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_notify_badge_icon;
      IconTextView fourthStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthStatusIcon == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_notify_text;
      TextView fourthStatusText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStatusText == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_area;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_button;
      // Looked up as a Button, so the view at brivanor_dashboard_order_button must be a Button or
      // a subclass; the generic lookup casts on assignment, and a mismatch throws
      // ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_delivery;
      // Found as a plain View because it is the root of an order status item layout; it is turned
      // into an OrderStatusItemBinding only in the constructor call below.
      View firstStatusItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstStatusItemView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_layout;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_linear_layout;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_partial_shipping;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_shipping;
      View secondStatusItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondStatusItemView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_order_status_wait_for_shipping;
      View thirdStatusItemView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatusItemView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum_arrow;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum_limittime;
      TextView sixthLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum_title;
      TextView seventhLabelView = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabelView == null) {
        break missingId;
      }
      id = ViewIds.brivanor_dashboard_trades_sum_updatetime;
      TextView eighthLabelView = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabelView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The three OrderStatusItemBinding.bind calls run
      // after all thirty lookups, so a missing item child surfaces as that nested call's
      // exception, which names a dashboard_order_status_item ID rather than a brivanor_dashboard
      // one.
      return new OrderDashboardBinding((LinearLayout) rootView, firstGroup, firstStatusIcon, firstStatusText, secondGroup, secondStatusIcon, secondStatusText, summaryLayout, firstLabelView, secondLabelView, thirdGroup, thirdStatusIcon, thirdStatusText, fourthGroup, fifthLabelView, fourthStatusIcon, fourthStatusText, statusLayout, actionButton, OrderStatusItemBinding.bind(firstStatusItemView), statusContainer, summaryContainer, titleView, OrderStatusItemBinding.bind(secondStatusItemView), OrderStatusItemBinding.bind(thirdStatusItemView), footerView, iconView, footerLayout, sixthLabelView, seventhLabelView, eighthLabelView);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
