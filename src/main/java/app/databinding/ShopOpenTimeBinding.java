/*
 * Binds one store-detail section: a title, three time text views, an image, a gallery ViewStub, an
 * open-time layout and a WebView, all under a LinearLayout root. bind resolves ids from
 * app.resources.ViewIds one after another and stops at the first child that is absent, throwing
 * with that id's resource name. Otherwise it casts the root and builds the binding. Field names
 * keep the layout id style while constructor parameters use short names.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

public final class ShopOpenTimeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvO2oShopNormalTime;

  @NonNull
  public final TextView idTvO2oShopOperationTime;

  @NonNull
  public final TextView idTvO2oShopWeekendTime;

  @NonNull
  public final ImageView o2oStoreDetailSectionBlurIv;

  /**
   * A ViewStub inflates its layout only when inflate() or setVisibility is called, and it then
   * removes itself from the hierarchy. After that, this reference still points at the removed
   * stub, not at the inflated gallery.
   */
  @NonNull
  public final ViewStub galleryStub;

  @NonNull
  public final LinearLayout openTimeLayout;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final WebView o2oStoreDetailSectionWv;

  public ShopOpenTimeBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView normalTimeText,
      @NonNull TextView operationTimeText,
      @NonNull TextView weekendTimeText,
      @NonNull ImageView blurImage,
      @NonNull ViewStub galleryStub,
      @NonNull LinearLayout openTimeLayout,
      @NonNull TextView sectionTitleText,
      @NonNull WebView webView
  ) {
    this.rootView = rootView;
    // Short parameter names map onto the id-style fields. normalTimeText goes to
    // idTvO2oShopNormalTime and the other two time texts to their matching fields; blurImage goes
    // to o2oStoreDetailSectionBlurIv and webView to o2oStoreDetailSectionWv.
    this.idTvO2oShopNormalTime = normalTimeText;
    this.idTvO2oShopOperationTime = operationTimeText;
    this.idTvO2oShopWeekendTime = weekendTimeText;
    this.o2oStoreDetailSectionBlurIv = blurImage;
    this.galleryStub = galleryStub;
    this.openTimeLayout = openTimeLayout;
    this.sectionTitleText = sectionTitleText;
    this.o2oStoreDetailSectionWv = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOpenTimeBinding bind(@NonNull View rootView) {
    // Keeps the last tried id so the failure path can name it.
    int id;
    missingId: {
      id = ViewIds.id_tv_o2o_shop_normal_time;
      TextView normalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (normalTimeText == null) {
        break missingId;
      }

      id = ViewIds.id_tv_o2o_shop_operation_time;
      TextView operationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeText == null) {
        break missingId;
      }

      id = ViewIds.id_tv_o2o_shop_weekend_time;
      TextView weekendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (weekendTimeText == null) {
        break missingId;
      }

      id = ViewIds.o2o_store_detail_section_blur_iv;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      // The stub is found like any other child only while it has not yet been inflated. Once
      // inflated it is gone from the hierarchy, and binding that view again would fail at this
      // lookup.
      id = ViewIds.o2o_store_detail_section_gallery;
      ViewStub galleryStub = ViewBindings.findChildViewById(rootView, id);
      if (galleryStub == null) {
        break missingId;
      }

      id = ViewIds.o2o_store_detail_section_open_time;
      LinearLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = ViewIds.o2o_store_detail_section_title;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = ViewIds.o2o_store_detail_section_wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ShopOpenTimeBinding((LinearLayout) rootView, normalTimeText, operationTimeText,
          weekendTimeText, blurImage, galleryStub, openTimeLayout, sectionTitleText, webView);
    }
    // Resolves the id to its resource name for the exception message. An id unknown to these
    // resources would throw Resources.NotFoundException here instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
