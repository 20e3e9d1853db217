/*
 * Gives typed access to the nineteen child views of the order reminder layout and to its
 * FrameLayout root, so the reminder's parts can be filled and shown without repeated lookups. The
 * two inflate overloads build the layout and pass it to bind, and bind can also be called alone on
 * a view inflated elsewhere. bind finds each child in a fixed order, then either returns a binding
 * holding all of them or throws NullPointerException naming the first one absent. Every field is
 * final and NonNull, so any binding that exists holds all its views.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the order reminder laid over the screen: its collapsed bar, the expanded
 * summary with the order's progress steps, and the drop-down notice with its buttons.
 */
public final class TelriNexBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind obtains it by casting the view it is given, so the layout's root
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final FrameLayout frameLayoutSim;

  @NonNull
  public final ConstraintLayout reminderLayout;

  @NonNull
  public final TextView staticTitle;

  @NonNull
  public final TextView collapsedTitle;

  /**
   * Typed as TextView, so the view with this ID must be a TextView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException rather than the absent-view exception.
   */
  @NonNull
  public final TextView toggleIcon;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView closableMessage;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final TextView dropdownTitle;

  @NonNull
  public final TextView dropdownNotice;

  @NonNull
  public final TextView firstProgressTime;

  @NonNull
  public final TextView firstProgressStatus;

  @NonNull
  public final LinearLayout progressList;

  @NonNull
  public final LinearLayout processLayout;

  /**
   * A ProgressBar bound like the text views; the binding only holds it, and showing, hiding or
   * animating it is up to the code using the binding.
   */
  @NonNull
  public final ProgressBar processAnimate;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Both are TextViews rather than Buttons; a Button in the layout still binds, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView externalLink;

  @NonNull
  public final TextView confirmButton;

  /**
   * Public and takes the views in field order. bind is the usual path, and it fills these
   * arguments only after every lookup succeeds.
   */
  public TelriNexBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout cons,
      @NonNull FrameLayout frameLayoutSim,
      @NonNull ConstraintLayout reminderLayout,
      @NonNull TextView staticTitle,
      @NonNull TextView collapsedTitle,
      @NonNull TextView toggleIcon,
      @NonNull LinearLayout summaryLayout,
      @NonNull TextView closableMessage,
      @NonNull LinearLayout dropdownLayout,
      @NonNull TextView dropdownTitle,
      @NonNull TextView dropdownNotice,
      @NonNull TextView firstProgressTime,
      @NonNull TextView firstProgressStatus,
      @NonNull LinearLayout progressList,
      @NonNull LinearLayout processLayout,
      @NonNull ProgressBar processAnimate,
      @NonNull LinearLayout bottomLayout,
      @NonNull TextView externalLink,
      @NonNull TextView confirmButton) {
    this.root = root;
    this.cons = cons;
    this.frameLayoutSim = frameLayoutSim;
    this.reminderLayout = reminderLayout;
    this.staticTitle = staticTitle;
    this.collapsedTitle = collapsedTitle;
    this.toggleIcon = toggleIcon;
    this.summaryLayout = summaryLayout;
    this.closableMessage = closableMessage;
    this.dropdownLayout = dropdownLayout;
    this.dropdownTitle = dropdownTitle;
    this.dropdownNotice = dropdownNotice;
    this.firstProgressTime = firstProgressTime;
    this.firstProgressStatus = firstProgressStatus;
    this.progressList = progressList;
    this.processLayout = processLayout;
    this.processAnimate = processAnimate;
    this.bottomLayout = bottomLayout;
    this.externalLink = externalLink;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TelriNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelriNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout parameters during
    // inflation. The view is added to the parent afterwards by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(com.torlanix.R.layout.telrinex_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelriNexBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step writes the ID into id before the lookup, so break missingId leaves
    // id naming the absent view and jumps past the return to the throw.
    missingId: {
      // Lookups run in the order written here, so when several views are absent the exception
      // reports the earliest in this sequence, starting with cons.
      id = com.torlanix.R.id.cons;
      // findChildViewById searches the children of the root, not the root itself, so an ID set on
      // the root view would not be found.
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = com.torlanix.R.id.frame_layout_sim;
      FrameLayout frameLayoutSim = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSim == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reminder_layout;
      ConstraintLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.static_title;
      TextView staticTitle = ViewBindings.findChildViewById(rootView, id);
      if (staticTitle == null) {
        break missingId;
      }

      id = com.torlanix.R.id.collapsed_title;
      TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = com.torlanix.R.id.toggle_icon;
      TextView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = com.torlanix.R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.closable_message;
      TextView closableMessage = ViewBindings.findChildViewById(rootView, id);
      if (closableMessage == null) {
        break missingId;
      }

      id = com.torlanix.R.id.dropdown_layout;
      LinearLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.dropdown_title;
      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      id = com.torlanix.R.id.dropdown_notice;
      TextView dropdownNotice = ViewBindings.findChildViewById(rootView, id);
      if (dropdownNotice == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_progress_time;
      TextView firstProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressTime == null) {
        break missingId;
      }

      id = com.torlanix.R.id.first_progress_status;
      TextView firstProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressStatus == null) {
        break missingId;
      }

      id = com.torlanix.R.id.progress_list;
      LinearLayout progressList = ViewBindings.findChildViewById(rootView, id);
      if (progressList == null) {
        break missingId;
      }

      id = com.torlanix.R.id.process_layout;
      LinearLayout processLayout = ViewBindings.findChildViewById(rootView, id);
      if (processLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.process_animate;
      ProgressBar processAnimate = ViewBindings.findChildViewById(rootView, id);
      if (processAnimate == null) {
        break missingId;
      }

      id = com.torlanix.R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.torlanix.R.id.external_link;
      TextView externalLink = ViewBindings.findChildViewById(rootView, id);
      if (externalLink == null) {
        break missingId;
      }

      id = com.torlanix.R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new TelriNexBinding((FrameLayout) rootView, cons, frameLayoutSim, reminderLayout, staticTitle, collapsedTitle, toggleIcon, summaryLayout, closableMessage, dropdownLayout, dropdownTitle, dropdownNotice, firstProgressTime, firstProgressStatus, progressList, processLayout, processAnimate, bottomLayout, externalLink, confirmButton);
    }
    // getResourceName returns the full package:type/entry name of the ID, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
