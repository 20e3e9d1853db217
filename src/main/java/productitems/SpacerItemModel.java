package productitems;

/**
 * Empty space of a fixed height in pixels at the end of a product page list.
 */
public class SpacerItemModel {

    public int height;

    public SpacerItemModel(int height) {
        this.height = height;
    }
}
