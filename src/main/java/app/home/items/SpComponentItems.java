package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * The kinds of entry a template-list component (banner, image, theme ads and products, hot spots)
 * adds to the shop home: each makes one entry per template of its component.
 */
public final class SpComponentItems {

    private SpComponentItems() {
    }

    /**
     * Makes the entry of the index-th template of a component.
     */
    public interface Factory {
        LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section);
    }

    /** SpBanner. */
    public static class BannerItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new ProductImageItem(template, section);
        }
    }

    /** SpImage. */
    public static class ImageItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new ImageLinkItem(template, section);
        }
    }

    /** SpThemeMAd / SpThemeWAd. */
    public static class ThemeAdItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new LayoutAdItem(template, section);
        }
    }

    /** SpThemeMPd / SpThemeWPd. */
    public static class ThemePdItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new LayoutProductItem(template, index, section);
        }
    }

    /** SpHotSpotMAd / SpHotSpotWAd. */
    public static class HotSpotAdItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new LinkImageItem(template, index, section);
        }
    }

    /** SpHotSpotMText / SpHotSpotWText. */
    public static class HotSpotTextItem implements Factory {
        @Override
        public LayoutItem create(LayoutTemplateItem template, int index, SectionBinder section) {
            return new TextItem(template, index, section);
        }
    }
}
