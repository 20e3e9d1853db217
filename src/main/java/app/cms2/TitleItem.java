/*
 * Wraps a CalvoRio object as a CMS list item with type code 7; getData returns that same stored
 * object.
 */
package app.cms2;

import com.torlanix.data.model.cms.model.data.CalvoRio;

public class TitleItem implements CmsItem {

    public CalvoRio data;

    public TitleItem(CalvoRio data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public Object getData() {
        return data;
    }
}
