/*
 * Wraps a CmsBanner as a CMS list item with type code 2, returning the same banner from getData.
 */
package app.cms2;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class BannerItem implements CmsItem {

    public CmsBanner data;

    public BannerItem(CmsBanner data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public Object getData() {
        return data;
    }
}
