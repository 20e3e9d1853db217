/*
 * Binds one applicable-activity row of a product list. The row shows the activity title, with
 * currency symbols converted, and a tag holding the source id. Gift activities can also show a
 * sold-out label or a gift image, and the background depends on whether the row is expanded. Every
 * branch sets every view's visibility and the background, so a recycled row never keeps state from
 * an earlier item.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import product.applicable.ApplicableActivityItem;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.ui.ProductSmallTagView;
import app.download.ImageLoader;
import pricing.PriceFormatHelper;
import app.res2.ColorRes;
import app.res2.DrawableIds;
import app.resources.ViewIds;

public class ApplicableActivityViewHolder extends ViewHolderBase {

    public ProductSmallTagView tagView;
    public TextView titleTextView;
    public ImageView giftImageView;
    public TextView giftSoldOutTextView;

    public ApplicableActivityViewHolder(View itemView) {
        super(itemView);
        // The elevation is 1 pixel, which lifts the row slightly above the list.
        ViewCompat.setElevation(itemView, 1);
        this.tagView = itemView
                .findViewById(ViewIds.viewholder_product_applicable_activity_tag_textview);
        this.titleTextView = itemView
                .findViewById(ViewIds.viewholder_product_applicable_activity_title_textview);
        this.giftImageView = itemView
                .findViewById(ViewIds.viewholder_product_applicable_activity_gift_imageview);
        this.giftSoldOutTextView = itemView
                .findViewById(ViewIds.viewholder_product_applicable_activity_gift_soldout_text);
    }

    @Override
    public void bind2(Object data, int position) {
        // The data must be an ApplicableActivityItem; any other type throws ClassCastException.
        // The detail model inside it supplies every shown value.
        final ApplicableActivityItem activityModel = (ApplicableActivityItem) data;
        final ProductApplicableActivityDetailModel activityDetailModel = activityModel.model;

        this.titleTextView
                .setText(PriceFormatHelper.convertCurrencySymbols(activityDetailModel.title));
        this.tagView.setText(activityDetailModel.sourceId);

        // Gift rows show the sold-out label, the image if there is one, or neither; all other
        // types hide both.
        if (activityDetailModel.type == ProductApplicableActivityDetailModel.ActivityType.Gift) {
            boolean hasImage = activityDetailModel.imageUrl != null
                    && activityDetailModel.imageUrl
                    .length() > 0;
            // The sold-out check comes before the image check. For example, a gift with quantity 0
            // and an image URL shows the label and no image.
            boolean isSoldOut = activityDetailModel.quantity == 0;
            if (isSoldOut) {
                this.giftSoldOutTextView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image's space, so a sold-out gift row keeps
                // the same layout size as one with a picture.
                this.giftImageView.setVisibility(View.INVISIBLE);
            } else if (hasImage) {
                String url = activityDetailModel.imageUrl;

                 /* not sold out */
                this.giftSoldOutTextView.setVisibility(View.GONE);
                this.giftImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(this.itemView.getContext())
                        .loadBlurOrUrl(url, this.giftImageView);
            } else {
                this.giftSoldOutTextView.setVisibility(View.GONE);
                this.giftImageView.setVisibility(View.GONE);
            }
        } else {
            this.giftSoldOutTextView.setVisibility(View.GONE);
            this.giftImageView.setVisibility(View.GONE);
        }

        // An expanded row gets a flat white color, and a collapsed one gets the gift-item
        // background drawable.
        if (activityModel.expanded) {
            this.itemView.setBackgroundColor(this.itemView
                    .getContext()
                    .getResources()
                    .getColor(ColorRes.white));
        } else {
            this.itemView.setBackground(this.itemView
                    .getContext()
                    .getResources()
                    .getDrawable(DrawableIds.bg_salepage_gift_item));
        }
    }
}
