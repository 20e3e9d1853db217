package app.promotion.result;

/**
 * Marks the title row above a promotion's sale pages; it carries no data, so getResult returns
 * null.
 */
public class SalePageTitleResult implements Result {

    @Override
    public Object getResult() {
        return null;
    }
}
