package productitems;

/**
 * The product page's bottom row that prompts to pull up for the details; showPullUpHint turns the
 * hint text on while the page is dragged.
 */
public class PullUpItemModel {

    public boolean show;

    public boolean showPullUpHint;

    public PullUpItemModel(boolean show) {
        this.show = show;
    }
}
