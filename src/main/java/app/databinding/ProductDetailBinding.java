/*
 * Collects the views of a product detail layout under a LinearLayout root. Among them are an image
 * pager, price views, tag views, spec texts, option and promotion containers and a favorite
 * button. It does no lookup: the caller supplies every view, including a ready PriceRowBinding for
 * the nested price row. The constructor stores them all in final fields, and getRoot returns the
 * LinearLayout to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.product.firstscreen.ui.ProductTagView;
import com.torlanix.product.firstscreen.ui.ProductYoutubeLayout;
import com.torlanix.product.firstscreen.ui.WelreRiaDescriptionView;
import com.torlanix.product.ui.ProductPriceView;
import com.torlanix.ui.SalePageImageListViewPager;

public final class ProductDetailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WelreRiaDescriptionView virtualDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final View divider;

  /**
   * This is a nested binding rather than a view. The price row's own views are reached through its
   * fields, such as priceSection.priceText, and priceSection.getRoot() gives that row's
   * ConstraintLayout.
   */
  @NonNull
  public final PriceRowBinding priceSection;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView shippingText;

  /**
   * A ConstraintLayout Barrier places itself at the outer edge of the views it references, so
   * views constrained to infoBarrier move as those referenced views grow or shrink.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final TextView promoText;

  /**
   * The binding keeps only this LinearLayout container; any child views added to it later are not
   * tracked as fields.
   */
  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView ratingText;

  /**
   * The binding only keeps this reference and calls nothing on it.
   */
  @NonNull
  public final SalePageImageListViewPager imagePager;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final LinearLayout specContainer;

  @NonNull
  public final TextView specTitleText;

  @NonNull
  public final TextView specValueText;

  @NonNull
  public final TextView deliveryText;

  /**
   * firstTagView and secondTagView share the ProductTagView type and are told apart only by
   * argument position in the constructor, so swapping those two arguments would swap the fields
   * without any error.
   */
  @NonNull
  public final ProductTagView firstTagView;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ProductYoutubeLayout youtubeLayout;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final ProductTagView secondTagView;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView returnText;

  /**
   * Arguments are matched by position, and many share a type such as TextView, so the compiler
   * cannot catch two of them passed in swapped order. Each stored field takes the argument of the
   * same name.
   */
  public ProductDetailBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull WelreRiaDescriptionView virtualDescription,
      @NonNull Barrier extraBarrier,
      @NonNull TextView titleText,
      @NonNull TextView brandText,
      @NonNull TextView priceLabelText,
      @NonNull View divider,
      @NonNull PriceRowBinding priceSection,
      @NonNull TextView stockText,
      @NonNull TextView shippingText,
      @NonNull Barrier infoBarrier,
      @NonNull TextView promoText,
      @NonNull LinearLayout promoContainer,
      @NonNull TextView noticeText,
      @NonNull LinearLayout optionContainer,
      @NonNull TextView extraText,
      @NonNull FavoriteButton favoriteButton,
      @NonNull FrameLayout extraLayout,
      @NonNull TextView skuText,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout imageContainer,
      @NonNull TextView ratingText,
      @NonNull SalePageImageListViewPager imagePager,
      @NonNull ProductPriceView priceView,
      @NonNull LinearLayout specContainer,
      @NonNull TextView specTitleText,
      @NonNull TextView specValueText,
      @NonNull TextView deliveryText,
      @NonNull ProductTagView firstTagView,
      @NonNull TextView reviewCountText,
      @NonNull ProductYoutubeLayout youtubeLayout,
      @NonNull TextView sellerText,
      @NonNull ProductTagView secondTagView,
      @NonNull TextView shareText,
      @NonNull TextView returnText
  ) {
    this.rootLayout = rootLayout;
    this.virtualDescription = virtualDescription;
    this.titleText = titleText;
    this.brandText = brandText;
    this.priceLabelText = priceLabelText;
    this.divider = divider;
    this.priceSection = priceSection;
    this.stockText = stockText;
    this.shippingText = shippingText;
    this.infoBarrier = infoBarrier;
    this.promoText = promoText;
    this.promoContainer = promoContainer;
    this.noticeText = noticeText;
    this.optionContainer = optionContainer;
    this.favoriteButton = favoriteButton;
    this.skuText = skuText;
    this.contentLayout = contentLayout;
    this.imageContainer = imageContainer;
    this.ratingText = ratingText;
    this.imagePager = imagePager;
    this.priceView = priceView;
    this.specContainer = specContainer;
    this.specTitleText = specTitleText;
    this.specValueText = specValueText;
    this.deliveryText = deliveryText;
    this.firstTagView = firstTagView;
    this.reviewCountText = reviewCountText;
    this.youtubeLayout = youtubeLayout;
    this.sellerText = sellerText;
    this.secondTagView = secondTagView;
    this.shareText = shareText;
    this.returnText = returnText;
  }

  /**
   * Returns the LinearLayout given as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
