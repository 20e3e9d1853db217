/*
 * Binds the nine required views of the back-in-stock product card layout to typed fields. Inflate
 * builds the row and hands it to bind, which searches the root for each id in a fixed order and
 * throws at the first one absent. The row's adapter or holder then fills the title, SKU, prices,
 * image and tags through these fields, and wires the delete and add-to-cart controls through them
 * too.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;
import com.torlanix.ui.AddShoppingCartButton;

/**
 * Binding of product_card_add_time_add_to_shopping_cart_new_price, the back-in-stock card.
 */
public final class ProductCardAddTimeAddToShoppingCartNewPriceBinding implements ViewBinding {

  /**
   * The card's top element is a LinearLayout, unlike the ConstraintLayout roots of the other
   * bindings here. The cast in bind depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backInStockDelete;

  @NonNull
  public final TextView productCardAddTime;

  /**
   * Typed as the custom cart button, so the view under product_card_add_to_shopping_cart must be
   * of that class or a subclass.
   */
  @NonNull
  public final AddShoppingCartButton productCardAddToShoppingCart;

  @NonNull
  public final TextView productCardPrice;

  /**
   * Also a custom view type, so the layout must place a ProductInfoSmallImageView, or a subclass,
   * under this id.
   */
  @NonNull
  public final ProductInfoSmallImageView productCardProductImg;

  @NonNull
  public final TextView productCardSku;

  @NonNull
  public final TextView productCardSuggestPrice;

  @NonNull
  public final TextView productCardTitle;

  @NonNull
  public final TextView productNotForSaleTag;

  /**
   * Reached only from bind after every lookup succeeded, so no field is left null.
   */
  private ProductCardAddTimeAddToShoppingCartNewPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backInStockDelete, @NonNull TextView productCardAddTime,
      @NonNull AddShoppingCartButton productCardAddToShoppingCart, @NonNull TextView productCardPrice,
      @NonNull ProductInfoSmallImageView productCardProductImg, @NonNull TextView productCardSku,
      @NonNull TextView productCardSuggestPrice, @NonNull TextView productCardTitle,
      @NonNull TextView productNotForSaleTag) {
    this.rootView = rootView;
    this.backInStockDelete = backInStockDelete;
    this.productCardAddTime = productCardAddTime;
    this.productCardAddToShoppingCart = productCardAddToShoppingCart;
    this.productCardPrice = productCardPrice;
    this.productCardProductImg = productCardProductImg;
    this.productCardSku = productCardSku;
    this.productCardSuggestPrice = productCardSuggestPrice;
    this.productCardTitle = productCardTitle;
    this.productNotForSaleTag = productNotForSaleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardAddTimeAddToShoppingCartNewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building a card with no container; nothing is attached, and the top
    // element's layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardAddTimeAddToShoppingCartNewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a supplied parent only provides layout parameters. The
    // optional attach follows by hand, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(com.torlanix.R.layout.product_card_add_time_add_to_shopping_cart_new_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardAddTimeAddToShoppingCartNewPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from back_in_stock_delete through product_not_for_sale_tag. Each failure breaks
    // out with id still set to the id just tried, so only the first missing view is reported.
    missingId: {
      id = com.torlanix.R.id.back_in_stock_delete;
      ImageView backInStockDelete = ViewBindings.findChildViewById(rootView, id);
      if (backInStockDelete == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_add_time;
      TextView productCardAddTime = ViewBindings.findChildViewById(rootView, id);
      if (productCardAddTime == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_add_to_shopping_cart;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // returning null.
      AddShoppingCartButton productCardAddToShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (productCardAddToShoppingCart == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_price;
      TextView productCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCardPrice == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_product_img;
      ProductInfoSmallImageView productCardProductImg = ViewBindings.findChildViewById(rootView, id);
      if (productCardProductImg == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_sku;
      TextView productCardSku = ViewBindings.findChildViewById(rootView, id);
      if (productCardSku == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_suggest_price;
      TextView productCardSuggestPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCardSuggestPrice == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_card_title;
      TextView productCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCardTitle == null) {
        break missingId;
      }

      id = com.torlanix.R.id.product_not_for_sale_tag;
      TextView productNotForSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (productNotForSaleTag == null) {
        break missingId;
      }

      // Requires the card's top element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ProductCardAddTimeAddToShoppingCartNewPriceBinding((LinearLayout) rootView,
          backInStockDelete, productCardAddTime, productCardAddToShoppingCart, productCardPrice,
          productCardProductImg, productCardSku, productCardSuggestPrice, productCardTitle,
          productNotForSaleTag);
    }
    // For example, if only product_card_sku were missing, the first five lookups pass, id holds
    // product_card_sku, and the message ends in that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
