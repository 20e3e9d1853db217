/*
 * Holds a ConstraintLayout root with a TabLayout and a ViewPager2, passed in by the caller since
 * the class has no inflate or bind method; getRoot returns the root. Nothing here connects the
 * tabs to the pager, so callers that want them linked must do it themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * 分頁內容
   */
  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding(
      @NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
