package productitems;

/**
 * A product page row of plain text.
 */
public class TextItemModel {

    public String text;

    public TextItemModel(String text) {
        this.text = text;
    }
}
