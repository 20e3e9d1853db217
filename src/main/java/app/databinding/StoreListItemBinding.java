/*
 * Holds the three text views of one row in the retail store list, plus the row's ConstraintLayout
 * root. A row is made by inflate, which builds the layout and passes it to bind, or by calling
 * bind alone on a view already inflated. bind returns a binding or throws, naming the first child
 * it could not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row of the retail store list pop-up: the store name, its distance and the current-store mark.
 */
public final class StoreListItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView currentStoreTitle;

  public StoreListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView storeName,
      @NonNull TextView distance,
      @NonNull TextView currentStoreTitle) {
    this.rootLayout = rootLayout;
    this.storeName = storeName;
    this.distance = distance;
    this.currentStoreTitle = currentStoreTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the row is added to it only if
    // attachToParent is set.
    View root = inflater.inflate(com.torlanix.R.layout.retail_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, break leaves id holding that view's ID and skips the return, so
    // the exception below names it.
    missingId: {
      id = com.torlanix.R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = com.torlanix.R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = com.torlanix.R.id.current_store_title;
      TextView currentStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStoreTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new StoreListItemBinding((ConstraintLayout) rootView, storeName, distance, currentStoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
