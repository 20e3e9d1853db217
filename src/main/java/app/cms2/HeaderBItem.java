/*
 * Wraps a CmsHeaderB as a CMS list item with type code 1; getData returns the stored header object
 * unchanged.
 */
package app.cms2;

import com.torlanix.data.model.cms.model.data.CmsHeaderB;

public class HeaderBItem implements CmsItem {

    public CmsHeaderB data;

    public HeaderBItem(CmsHeaderB data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public Object getData() {
        return data;
    }
}
