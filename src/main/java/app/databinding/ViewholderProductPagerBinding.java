/*
 * Wraps the inflated product pager layout in typed fields. Either inflate overload inflates the
 * layout from res.R and passes it to bind. bind looks up the ten child views by ID and hands them,
 * with the cast root, to the private constructor. The root stays private and is reached through
 * getRoot, which returns it as a LinearLayout so callers need no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanix.product.firstscreen.ui.ProductTagView;
import com.torlanix.product.ui.ProductPriceView;
import com.torlanix.ui.SalePageImageListViewPager;

import res.R;

/**
 * Binding of viewholder_product_pager.xml, the head of the product page: pictures, title, price,
 * quantities, tags and links.
 */
public final class ViewholderProductPagerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SalePageImageListViewPager viewPager;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final TextView soldQtyText;

  @NonNull
  public final TextView stockQtyText;

  @NonNull
  public final TextView preOrderText;

  @NonNull
  public final ProductTagView tagView;

  @NonNull
  public final TextView telriNexListText;

  @NonNull
  public final TextView regularOrderText;

  /**
   * Private, so instances come only from bind, which both inflate overloads call.
   */
  private ViewholderProductPagerBinding(@NonNull LinearLayout rootView,
      @NonNull SalePageImageListViewPager viewPager, @NonNull TextView pageIndicator,
      @NonNull TextView titleText, @NonNull ProductPriceView priceView,
      @NonNull TextView soldQtyText, @NonNull TextView stockQtyText,
      @NonNull TextView preOrderText, @NonNull ProductTagView tagView,
      @NonNull TextView telriNexListText, @NonNull TextView regularOrderText) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
    this.titleText = titleText;
    this.priceView = priceView;
    this.soldQtyText = soldQtyText;
    this.stockQtyText = stockQtyText;
    this.preOrderText = preOrderText;
    this.tagView = tagView;
    this.telriNexListText = telriNexListText;
    this.regularOrderText = regularOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderProductPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor sized by a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProductPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout and IDs from res.R, not com.torlanix.R. A given parent only supplies layout
    // parameters, and the view is added to it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_product_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProductPagerBinding bind(@NonNull View rootView) {
    // Unlike ViewBindings.findChildViewById, findViewById also matches the root itself and
    // searches the whole tree, returning the first view with the ID. The arguments are resolved in
    // constructor order, and the root cast requires a LinearLayout root.
    return new ViewholderProductPagerBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.viewholder_product_pager_pager),
        rootView.findViewById(R.id.viewholder_product_pager_indicator),
        rootView.findViewById(R.id.viewholder_product_pager_title),
        rootView.findViewById(R.id.viewholder_product_pager_price),
        rootView.findViewById(R.id.viewholder_product_pager_sold_qty),
        rootView.findViewById(R.id.viewholder_product_pager_stock_qty),
        rootView.findViewById(R.id.viewholder_product_pager_pre_order),
        rootView.findViewById(R.id.viewholder_product_pager_tags),
        rootView.findViewById(R.id.viewholder_product_pager_telrinex_list),
        rootView.findViewById(R.id.viewholder_product_pager_regular_order));
  }
}
