/*
 * Wraps a CmsBanner as a CMS list item reporting type code 3; getData hands back the banner object
 * it holds.
 */
package app.cms2;

import com.torlanix.data.model.cms.model.data.CmsBanner;

public class BannerItemType3 implements CmsItem {
    public CmsBanner data;

    public BannerItemType3(CmsBanner data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public Object getData() {
        return data;
    }
}
