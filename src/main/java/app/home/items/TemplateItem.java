package app.home.items;

import com.torlanix.data.model.layout.LayoutTemplateData;

import app.home.layout.LayoutTemplateListItem;
import binder.CarouselBinder;

/**
 * The carousel: one banner pager over the templates of the SpCarousel component.
 */
public class TemplateItem extends LayoutItem {

    public final LayoutTemplateListItem templateList;

    /**
     * The image path handed to each page's LayoutTemplateItem; the pages bring their own pictures.
     */
    public String sectionInfo = "";

    /**
     * The page tapped last; the tap handler opens it.
     */
    public LayoutTemplateData selectedTemplate;

    public TemplateItem(LayoutTemplateListItem templateList, CarouselBinder binder) {
        super(binder);
        this.templateList = templateList;
    }

    @Override
    public int getViewType() {
        return 1001;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return templateList;
    }
}
