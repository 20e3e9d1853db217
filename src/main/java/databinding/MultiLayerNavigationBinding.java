/*
 * Ties the views of the multi_layer_navigation_fragment layout to typed fields. Inflate builds the
 * view tree and passes it to bind, which looks up each required view by id and throws at the first
 * one it cannot find. The binding keeps no other state, so every field is fixed once bind returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.px.service.ServiceDropDownView;

/**
 * Binding for the multi-layer navigation page (multi_layer_navigation_fragment): its toolbar, the
 * compose view of the two sidebar layers, the service drop-down and the loading indicator.
 */
public final class MultiLayerNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the layout's top view as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ServiceDropDownView serviceDropDownView;

  @NonNull
  public final ProgressBar indicator;

  /**
   * Only bind calls this, and only after all four views were found, so none of the fields is ever
   * null.
   */
  private MultiLayerNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ComposeView composeView, @NonNull ServiceDropDownView serviceDropDownView,
      @NonNull ProgressBar indicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.composeView = composeView;
    this.serviceDropDownView = serviceDropDownView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLayerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout parameters.
    // Attaching is done by hand just below, which means a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(com.torlanix.R.layout.multi_layer_navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLayerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with a break while id still holds the id
    // being searched for, which is the id the error message names.
    missingId: {
      // The toolbar is looked up under activity_main_toolbar, so this layout must declare its
      // toolbar with that id.
      id = com.torlanix.R.id.activity_main_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.torlanix.R.id.multi_layer_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.service_drop_down_view;
      ServiceDropDownView serviceDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDropDownView == null) {
        break missingId;
      }

      id = com.torlanix.R.id.multi_layer_indicator;
      ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MultiLayerNavigationBinding((ConstraintLayout) rootView, toolbar, composeView,
          serviceDropDownView, indicator);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/entry name,
    // so a missing compose view is reported by its multi_layer_compose_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
