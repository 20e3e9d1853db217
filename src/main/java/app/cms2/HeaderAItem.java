/*
 * Wraps a CmsHeaderA as a CMS list item with type code 0; getData returns the stored header object
 * unchanged.
 */
package app.cms2;

import com.torlanix.data.model.cms.model.data.CmsHeaderA;

public class HeaderAItem implements CmsItem {

    public CmsHeaderA data;

    public HeaderAItem(CmsHeaderA data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public Object getData() {
        return data;
    }
}
