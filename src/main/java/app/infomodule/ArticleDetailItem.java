/*
 * Wraps article detail data as an info-module entry that reports view type 2. The public data
 * field holds the object exactly as passed in.
 */
package app.infomodule;

import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;

public class ArticleDetailItem implements InfoModuleItem {

    public InfoModuleArticleDetailData data;

    public ArticleDetailItem(InfoModuleArticleDetailData data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
