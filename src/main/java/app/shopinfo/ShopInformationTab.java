/*
 * Describes one shop information tab: the fragment class and arguments that build it, its title,
 * and the key used to pick the default tab.
 */
package app.shopinfo;

import android.os.Bundle;

public class ShopInformationTab {

    public final String className;

    public Bundle arguments;

    public CharSequence title;

    public String tabKey;

    public ShopInformationTab(String className, Bundle arguments, String title, String tabKey) {
        this.className = className;
        this.arguments = arguments;
        this.title = title;
        this.tabKey = tabKey;
    }
}
