/*
 * Home layout entry holding a template type code and a list of templates; getData returns the
 * stored list itself, not a copy.
 */
package app.home.layout;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

public class LayoutTemplateListItem<T extends ArrayList<LayoutTemplateData>> implements LayoutItem {

    public int templateType;

    public ArrayList<LayoutTemplateData> templates;

    public LayoutTemplateListItem(int templateType, String imagePath, T dataList) {
        this.templateType = templateType;
        this.templates = dataList;
    }

    @Override
    public Object getData() {
        return templates;
    }
}
