package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a scrolling store page made of nested section bindings.
 */
public final class StoreDetailBinding implements ViewBinding {

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Left, right and footer sections share ShopOpenTimeBinding, so each exposes the same set of
   * child views.
   */
  @NonNull
  public final ShopOpenTimeBinding leftSection;

  @NonNull
  public final ToastUtils centerSection;

  @NonNull
  public final ShopOpenTimeBinding rightSection;

  @NonNull
  public final ShopOpenTimeBinding footerSection;

  /**
   * The scroll view is the root; the nested bindings' roots sit somewhere inside it.
   */
  public StoreDetailBinding(
      @NonNull ScrollView scrollView,
      @NonNull TextView titleText,
      @NonNull ShopOpenTimeBinding leftSection,
      @NonNull ToastUtils centerSection,
      @NonNull ShopOpenTimeBinding rightSection,
      @NonNull ShopOpenTimeBinding footerSection
  ) {
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.leftSection = leftSection;
    this.centerSection = centerSection;
    this.rightSection = rightSection;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return scrollView;
  }
}
