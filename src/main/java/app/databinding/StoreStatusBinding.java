/*
 * Binds an already inflated store status screen under a ConstraintLayout root: two LinearLayout
 * containers, a FloatingToolbox, an ImageView button, a ProgressBar and a
 * RetailStoreStatusSection. bind looks up seven children by R.id in a fixed order and returns a
 * binding only when all are present. The first one missing ends the search with a
 * NullPointerException naming its ID. There is no inflate method, so the caller inflates the
 * layout and passes its root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.floatingtoolbox.view.FloatingToolbox;
import com.torlanix.px.storestatussection.RetailStoreStatusSection;

public final class StoreStatusBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final FloatingToolbox floatingToolbox;

  @NonNull
  public final ImageView topBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * 門市狀態區塊
   */
  @NonNull
  public final RetailStoreStatusSection storeStatusSection;

  @NonNull
  public final LinearLayout bottomContainer;

  public StoreStatusBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout topContainer,
      @NonNull FloatingToolbox floatingToolbox,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView topBtn,
      @NonNull ProgressBar progressBar,
      @NonNull RetailStoreStatusSection storeStatusSection,
      @NonNull LinearLayout bottomContainer) {
    this.root = root;
    this.topContainer = topContainer;
    this.floatingToolbox = floatingToolbox;
    this.topBtn = topBtn;
    this.progressBar = progressBar;
    this.storeStatusSection = storeStatusSection;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StoreStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view. For
    // example, if only progress_bar is absent, the four earlier lookups pass and the message names
    // progress_bar.
    missingId: {
      // The topContainer field is filled from R.id.container, not from an ID of the same name.
      id = com.torlanix.R.id.container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = com.torlanix.R.id.floating_toolbox;
      FloatingToolbox floatingToolbox = ViewBindings.findChildViewById(rootView, id);
      if (floatingToolbox == null) {
        break missingId;
      }

      id = com.torlanix.R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The topBtn field comes from R.id.invisible_sale_page_top_btn.
      id = com.torlanix.R.id.invisible_sale_page_top_btn;
      ImageView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = com.torlanix.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.torlanix.R.id.store_status_section;
      RetailStoreStatusSection storeStatusSection = ViewBindings.findChildViewById(rootView, id);
      if (storeStatusSection == null) {
        break missingId;
      }

      id = com.torlanix.R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new StoreStatusBinding((ConstraintLayout) rootView, topContainer, floatingToolbox, relativeLayout, topBtn, progressBar, storeStatusSection, bottomContainer);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
