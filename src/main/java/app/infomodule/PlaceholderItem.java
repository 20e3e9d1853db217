/*
 * An info-module entry with no data that reports view type 1.
 */
package app.infomodule;

public class PlaceholderItem implements InfoModuleItem {

    @Override
    public int getViewType() {
        return 1;
    }

}
