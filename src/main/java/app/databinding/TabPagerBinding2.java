package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a tab strip over a ViewPager2 page area, with a divider and a progress bar.
 */
public final class TabPagerBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order differs from field order only in name; swapping two same-typed views here
   * compiles but wires the wrong widgets.
   */
  public TabPagerBinding2(
      @NonNull ConstraintLayout rootLayout,
      @NonNull View divider,
      @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager
  ) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the constraint root holding tabs and pager.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
