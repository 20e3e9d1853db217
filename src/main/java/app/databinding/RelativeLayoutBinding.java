/*
 * Inflates the reward_gift_detail_list layout, or binds one already inflated, and finds its single
 * RecyclerView by ID. Both inflate overloads end in bind, which throws a NullPointerException
 * naming reward_detail_recyclerview if that child is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a relative-layout root holding the reward gift detail list.
 */
public final class RelativeLayoutBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  /**
   * Found at R.id.reward_detail_recyclerview; the constructor parameter recyclerView is stored
   * here.
   */
  @NonNull
  public final RecyclerView rewardDetailRecyclerview;

  public RelativeLayoutBinding(
      @NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.rewardDetailRecyclerview = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params; whether the root is attached is decided by the flag
    // below.
    View root = inflater.inflate(com.torlanix.R.layout.reward_gift_detail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.torlanix.R.id.reward_detail_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new RelativeLayoutBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
