/*
 * Home layout entry wrapping one template object, returned from getData, with helpers for its
 * title and picture URL.
 */
package app.home.layout;

import com.torlanix.data.model.layout.LayoutTemplateData;

public class LayoutTemplateItem<T extends LayoutTemplateData> implements LayoutItem {
    public LayoutTemplateData template;

    public LayoutTemplateItem(int templateType, String imagePath, T data) {
        this.template = data;
    }

    @Override
    public Object getData() {
        return template;
    }

    /**
     * Yields an empty string when the picture path or its full URL is null; the template itself
     * must be non-null.
     */
    public String getImageUrl() {
        return template.getPicturePath() == null || template.getPicturePath().getFullUrl() == null ? "" : template.getPicturePath().getFullUrl();
    }

    public String getTitle() {
        return template.getTitle();
    }
}
