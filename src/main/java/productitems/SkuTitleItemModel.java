package productitems;

/**
 * The product page's row that opens the SKU (spec) picker; enable also makes it clickable.
 */
public class SkuTitleItemModel {

    public boolean enable;

    public boolean clickable;

    public SkuTitleItemModel(boolean enable) {
        this.enable = enable;
        this.clickable = enable;
    }
}
