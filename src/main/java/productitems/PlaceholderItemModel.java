package productitems;

/**
 * A product page row kept for the applicable activities until they load; count is how many there are.
 */
public class PlaceholderItemModel {

    public int count;

    public PlaceholderItemModel(int count) {
        this.count = count;
    }
}
