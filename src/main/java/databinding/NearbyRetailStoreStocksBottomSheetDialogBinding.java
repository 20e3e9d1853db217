/*
 * Binds the ten required views of the nearby_retail_store_stocks_bottom_sheet_dialog layout to
 * public final fields. Both inflate overloads end in bind, and callers holding an inflated view
 * can call bind directly. Bind either returns a binding with every field set or throws, so the
 * dialog using it can read and update each view through its field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * The nearby stock popup: the product, the member's store and the stock of the stores near it.
 */
public final class NearbyRetailStoreStocksBottomSheetDialogBinding implements ViewBinding {

  /**
   * Private and returned by getRoot as a ConstraintLayout, so the dialog can set it as its content
   * view without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView currentStore;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * one call shows or hides the whole empty-state block.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind after all ten lookups succeed, which keeps every field non-null.
   */
  private NearbyRetailStoreStocksBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView productImage, @NonNull TextView closeBtn, @NonNull TextView productName, @NonNull TextView currentStore, @NonNull LinearLayout contentLayout, @NonNull TextView countText, @NonNull RecyclerView recyclerView, @NonNull Group emptyGroup, @NonNull TextView subtitleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.closeBtn = closeBtn;
    this.productName = productName;
    this.currentStore = currentStore;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyRetailStoreStocksBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: nothing is attached, and the top element's layout attributes have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyRetailStoreStocksBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout parameters. Adding the view is
    // done separately, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nearby_retail_store_stocks_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing aborts with its name.
   */
  @NonNull
  public static NearbyRetailStoreStocksBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block can name
    // it.
    missingId: {
      id = R.id.nearby_stocks_popup_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_close;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_current_store;
      TextView currentStore = ViewBindings.findChildViewById(rootView, id);
      if (currentStore == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_empty_group;
      // A Group is itself a View in the hierarchy, so the same child search finds it like any
      // other widget.
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_empty_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nearby_stocks_popup_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new NearbyRetailStoreStocksBottomSheetDialogBinding((ConstraintLayout) rootView, productImage, closeBtn, productName, currentStore, contentLayout, countText, recyclerView, emptyGroup, subtitleText, progressBar);
    }
    // For example, if the current store text were absent, the first three lookups pass and id
    // still holds nearby_stocks_popup_current_store. The message then ends in that entry's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
