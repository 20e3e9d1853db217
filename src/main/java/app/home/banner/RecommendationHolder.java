/*
 * Shows an information module card for a video, album or article. bind sets the module title and
 * picks a type icon by comparing the module's type description to ContentType names, ignoring
 * case. It then loads the main picture. The description and date views are hidden once in the
 * constructor. A click logs labels picked by item type without a position, then calls handleClick.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

import app.analytics.MobileHomeLabels;
import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.res2.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import analytics.AnalyticsTracker;

import app.home.items.LayoutItem;
import app.home.items.RecommendationItem;

import content.ContentType;

/**
 * Banner item view holder, showing information type
 * video, album, article.
 */
public class RecommendationHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public ImageView image;
    public ImageView typeImage; //shows type
    public TextView title;

    public RecommendationHolder(View itemView, HomeItemHandler listener) {
        super(itemView, listener);

        itemView.setOnClickListener(this);

        //image view
        image = (ImageView) itemView.findViewById(ViewIds.recommandation_img);

        //type image
        typeImage = (ImageView) itemView.findViewById(ViewIds.recommandation_type_img);

        //title
        title = (TextView) itemView.findViewById(ViewIds.recommandation_title);

        // This holder never makes these views visible again, so hiding them once here lasts across
        // rebinds.
        itemView.findViewById(ViewIds.recommandation_description).setVisibility(View.GONE);
        itemView.findViewById(ViewIds.recommandation_date).setVisibility(View.GONE);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        RecommendationItem layoutItem = (RecommendationItem) item;
        this.item = layoutItem;
        this.position = position;

        InfoModuleItemOfficial newOfficial = (InfoModuleItemOfficial) layoutItem.content.data;

        title.setText(newOfficial.ModuleTitle);

        String imgUrl = newOfficial.MainPicURL;

        // Both sides are lower cased, so a description such as VIDEO or video matches
        // ContentType.Video.
        if (newOfficial.InfoModuleTypeDesc.toLowerCase().equals(ContentType.Video.name().toLowerCase())) {
            // Only video picture URLs get the https: prefix; album and article URLs are loaded as
            // received.
            imgUrl = "https:" + imgUrl;
            typeImage.setImageResource(DrawableIds.icon_common_video);
        } else if (newOfficial.InfoModuleTypeDesc.toLowerCase().equals(ContentType.Album.name().toLowerCase())) {
            typeImage.setImageResource(DrawableIds.icon_common_album);
        } else if (newOfficial.InfoModuleTypeDesc.toLowerCase().equals(ContentType.Article.name().toLowerCase())) {
            typeImage.setImageResource(DrawableIds.icon_common_article);
        }

        // When the description matches none of the three types, no icon is set and the type image
        // keeps the drawable it already had.
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(imgUrl, image);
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
