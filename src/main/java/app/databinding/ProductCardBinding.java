/*
 * Keeps references to a product card's views, including two ConstraintLayout Groups, a progress
 * bar and a RecyclerView, all supplied by the caller through the constructor. A Group sets the
 * visibility of every view it references together. Callers can therefore show or hide whole sets
 * of views through headerGroup and emptyGroup instead of one view at a time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class ProductCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns each final field from its same-named argument, so pointing the binding at different
   * views requires building a new one.
   */
  public ProductCardBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull IconTextView backIcon,
      @NonNull Group headerGroup,
      @NonNull TextView titleText,
      @NonNull TextView extraText1,
      @NonNull Group emptyGroup,
      @NonNull ImageView emptyImage,
      @NonNull TextView extraText2,
      @NonNull ProgressBar progressBar,
      @NonNull IconTextView extraIcon,
      @NonNull ConstraintLayout listContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView extraText3
  ) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.emptyGroup = emptyGroup;
    this.emptyImage = emptyImage;
    this.progressBar = progressBar;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the ConstraintLayout given as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
