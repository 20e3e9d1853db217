package app.databinding;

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

/**
 * Binding for a constraint-layout root with top and bottom containers, a floating toolbox, an
 * image, a progress bar and a store status section.
 */
public final class StoreStatusBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final FloatingToolbox floatingToolbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * 門市狀態區塊
   */
  @NonNull
  public final RetailStoreStatusSection storeStatusSection;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * The relative layout argument is the only one not stored; every other view passed in is exposed
   * as a field.
   */
  public StoreStatusBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout topContainer,
      @NonNull FloatingToolbox floatingToolbox,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar,
      @NonNull RetailStoreStatusSection storeStatusSection,
      @NonNull LinearLayout bottomContainer) {
    this.root = root;
    this.topContainer = topContainer;
    this.floatingToolbox = floatingToolbox;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.storeStatusSection = storeStatusSection;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
