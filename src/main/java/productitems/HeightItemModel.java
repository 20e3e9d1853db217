package productitems;

/**
 * A product page row of a fixed height in pixels.
 */
public class HeightItemModel {

    public int height;

    public HeightItemModel(int height) {
        this.height = height;
    }
}
