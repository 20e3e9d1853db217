/*
 * Holds a ConstraintLayout root, a divider View and a ServiceDropDownView, all passed in by the
 * caller because no inflate or bind method exists here. getRoot returns the root for adding to a
 * parent. The stored fields are final, so a binding keeps referring to the same view instances for
 * its whole lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.base.views.custom.ScrimView;
import com.torlanix.px.service.ServiceDropDownView;

public final class ServiceDropDownViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so a view of any type at that spot satisfies this field.
   */
  @NonNull
  public final View dividerView;

  /**
   * service drop down view
   */
  @NonNull
  public final ServiceDropDownView serviceDropDownView;

  public ServiceDropDownViewBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout topContainer,
      @NonNull View dividerView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout headerLayout,
      @NonNull IconTextView iconView,
      @NonNull ScrimView scrimView,
      @NonNull ServiceDropDownView serviceDropDownView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.dividerView = dividerView;
    this.serviceDropDownView = serviceDropDownView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
