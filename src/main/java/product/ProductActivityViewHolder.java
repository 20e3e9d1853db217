/*
 * Binds one applicable activity row: the title with its currency symbols converted, the source id
 * as the tag text, and a gift area that only gift activities show. For a gift, a zero quantity
 * shows the sold-out label and hides the thumbnail with INVISIBLE, which keeps its space.
 * Otherwise a non-empty image URL is loaded into the visible thumbnail, and with no image both
 * views are removed. Non-gift rows remove both views.
 */
package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.ui.ProductSmallTagView;

import app.resources.ViewIds;

import app.download.ImageLoader;

import pricing.PriceFormatHelper;

import ui.adapter.ViewHolderBase;

public class ProductActivityViewHolder extends ViewHolderBase {
    public ProductSmallTagView tagView;
    public TextView            nameText;
    public ImageView           giftThumbnail;
    public TextView            soldOutText;

    public ProductActivityViewHolder(View itemView) {
        super(itemView);

        tagView = (ProductSmallTagView) itemView.findViewById(ViewIds.tv_product_activity_viewholder_event_tag);
        nameText = (TextView) itemView.findViewById(ViewIds.tv_product_activity_viewholder_event_name);
        giftThumbnail = (ImageView) itemView.findViewById(ViewIds.iv_product_activity_viewholder_gift_thumbnail);
        soldOutText = (TextView) itemView.findViewById(ViewIds.tv_product_activity_viewholder_gift_soldout);
    }

    @Override
    public void bind2(Object item, int position) {
        ProductApplicableActivityDetailModel data = (ProductApplicableActivityDetailModel) item;
        nameText.setText(PriceFormatHelper.convertCurrencySymbols(data.title));
        tagView.setText(data.sourceId);

        // Every branch sets both views' visibility, so a recycled holder never keeps the previous
        // row's state.
        boolean isGift = data.type == ProductApplicableActivityDetailModel.ActivityType.Gift;
        if (isGift) {
            // An empty string counts as no image, the same as null.
            boolean imageExisted = data.imageUrl != null && data.imageUrl.length() > 0;
            // Only a quantity of exactly zero counts as sold out; any other value, negative ones
            // included, takes the in-stock branches.
            boolean outOfStock = data.quantity == 0;
            if (outOfStock) {
                // Out of stock
                soldOutText.setVisibility(View.VISIBLE);
                giftThumbnail.setVisibility(View.INVISIBLE);
            } else if (imageExisted) {
                // In stock, show the image
                String imageUrl = data.imageUrl;
                soldOutText.setVisibility(View.GONE);
                giftThumbnail.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).loadImage(imageUrl, giftThumbnail);
            } else {
                // In stock without an image
                soldOutText.setVisibility(View.GONE);
                giftThumbnail.setVisibility(View.GONE);
            }
        } else {
            // Hide
            soldOutText.setVisibility(View.GONE);
            giftThumbnail.setVisibility(View.GONE);
        }
    }
}
