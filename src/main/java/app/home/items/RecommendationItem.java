package app.home.items;

import app.holder.MelnoLorItem;
import binder.SpBlogBinder;

/**
 * An official blog entry (article, album or video) of the SpBlog component; content.data is its
 * InfoModuleItemOfficial.
 */
public class RecommendationItem extends LayoutItem {

    public final MelnoLorItem content;

    public RecommendationItem(MelnoLorItem content, SpBlogBinder binder) {
        super(binder);
        this.content = content;
    }

    @Override
    public int getViewType() {
        return 1009;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return content;
    }
}
