/*
 * Binds the eight required views of the retail_store_list_bottom_sheet_dialog layout to public
 * final fields. Inflate builds the tree and calls bind, and bind returns a fully filled binding or
 * throws naming the first view it could not find. The popup switches between list, empty and
 * closed states by toggling these views, chiefly the two Groups and the close layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlanix.R;

/**
 * The delivery store list popup: title, back mark, store list with its header, empty and closed notices and progress.
 */
public final class RetailStoreListBottomSheetDialogBinding implements ViewBinding {

  /**
   * Returned by getRoot typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView backIcon;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the header views it
   * references in one call.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like headerGroup, this toggles the empty-state views it references as one unit.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final LinearLayout retailStoreCloseLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind constructs this, after all eight lookups returned views, so every field is non-null.
   */
  private RetailStoreListBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView backIcon, @NonNull Group headerGroup, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView, @NonNull Group emptyGroup, @NonNull LinearLayout retailStoreCloseLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.headerGroup = headerGroup;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.retailStoreCloseLayout = retailStoreCloseLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailStoreListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached, and the top element's layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailStoreListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so a supplied parent only shapes layout parameters. Attaching is done
    // by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.retail_store_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing aborts with its name.
   */
  @NonNull
  public static RetailStoreListBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves id at the id being searched for, which the code after
    // the block reports.
    missingId: {
      id = R.id.retail_store_list_popup_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_back;
      TextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_header_group;
      // Groups are Views in the hierarchy, so the same child search finds them.
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_close_layout;
      LinearLayout retailStoreCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailStoreCloseLayout == null) {
        break missingId;
      }

      id = R.id.retail_store_list_popup_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Assumes the top element of the layout is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new RetailStoreListBottomSheetDialogBinding((ConstraintLayout) rootView, titleText, backIcon, headerGroup, listContainer, recyclerView, emptyGroup, retailStoreCloseLayout, progressBar);
    }
    // For example, without the close layout the first six lookups pass, id holds
    // retail_store_list_popup_close_layout, and the message ends in that entry's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
