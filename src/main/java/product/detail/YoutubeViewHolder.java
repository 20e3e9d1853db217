/*
 * Shows a YouTube video as a thumbnail with a play icon in the product detail list. bind2 derives
 * the thumbnail URL from the model's video URL through YoutubeUrlParser and loads it only if it is
 * non-empty. The play icon is shown only when a thumbnail exists and blurring is off.
 */
package product.detail;

import android.view.View;
import android.widget.ImageView;

import app.helpers.ApiRepository;
import app.helpers.YoutubeUrlParser;
import productmodel.ProductYoutubeModel;
import app.resources.ViewIds;
import ui.adapter.ViewHolderBase;
import app.download.ImageLoader;
import app.download.StringUtils;

public class YoutubeViewHolder extends ViewHolderBase<ProductYoutubeModel> {
    public ImageView thumbnailView;
    public ImageView playIconView;
    public YoutubeViewHolder(View itemView) {
        super(itemView);
        this.thumbnailView = itemView.findViewById(ViewIds.viewholder_product_youtube_thumbnail_imageview);
        this.playIconView = itemView.findViewById(ViewIds.viewholder_product_youtube_icon_imageview);
    }

    @Override
    public void bind2(ProductYoutubeModel model, int position) {
        ProductYoutubeModel youtubeItem = (ProductYoutubeModel) model;
        YoutubeUrlParser parser = new YoutubeUrlParser(youtubeItem.url);

        String thumbnailUrl = parser.getThumbnailUrl();
        if (!StringUtils.isNullOrEmpty(thumbnailUrl)) {
            ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(thumbnailUrl, this.thumbnailView);
        } else {
            // Without a thumbnail the icon stays hidden; the check below keeps it hidden as well.
            playIconView.setVisibility(View.GONE);
        }

        // Both branches set the icon's visibility, so a reused holder never keeps a stale state.
        // For example, a thumbnail present with shouldBlur false gives VISIBLE; every other case
        // gives GONE.
        if (ApiRepository.INSTANCE.shouldBlur() || StringUtils.isNullOrEmpty(thumbnailUrl)) {
            playIconView.setVisibility(View.GONE);
        } else {
            playIconView.setVisibility(View.VISIBLE);
        }
    }
}
