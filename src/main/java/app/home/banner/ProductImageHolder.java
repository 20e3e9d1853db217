/*
 * Shows one large template image at full screen width. Its height comes from the template's
 * picture height measured against a 640 wide design. A click logs type based analytics, then calls
 * handleClick.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torlanix.data.model.layout.LayoutTemplateData;

import app.analytics.MobileHomeLabels;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.layout.LayoutTemplateItem;
import app.resources.StringIds;
import app.res2.DrawableIds;
import app.util2.CommonUtils2;
import app.download.ImageLoader;

import analytics.AnalyticsTracker;

import app.home.items.LayoutItem;
import app.home.items.ProductImageItem;

/**
 * holder for showing big picture item
 */
public class ProductImageHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public ImageView image;

    public ProductImageHolder(ImageView itemView, HomeItemHandler listener) {
        super(itemView, listener);

        image = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        ProductImageItem layoutItem = (ProductImageItem) item;
        this.item = layoutItem;
        this.position = position;

        LayoutTemplateItem t = layoutItem.template;
        LayoutTemplateData d = t.template;

        // Get pixel size for given ratio and show image.
        float designRatio = 640f / d.getPicHeight();
        Context context = itemView.getContext();
        int w = CommonUtils2.getScreenWidth(context);
        int height = Math.round(w / designRatio);

        image.setVisibility(View.VISIBLE);
        String urlString = CommonUtils2.toProductionUrl(t.getImageUrl());

        // without a computed height, fall back to the default drawable's height
        if (height != 0) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.height = height;
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), DrawableIds.bg_default));
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.height = image.getDrawable().getIntrinsicHeight();
        }

        ImageLoader.getInstance(context).loadBlurOrUrl("https:" + urlString, image);
        // The tag holds the bound LayoutTemplateItem and replaces whatever an earlier bind stored.
        image.setTag(t);
    }

    @Override
    public void onClick(View view) {

        AnalyticsTracker.getInstance2().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));

        Context context = itemView.getContext();

        AnalyticsTracker.getInstance2()
                .logResultWay(context.getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()),
                        null, null);

        handleClick();
    }
}
