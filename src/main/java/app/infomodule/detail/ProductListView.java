/*
 * View contract for a product list screen. The caller can set, replace or read the InfoModuleItem
 * list, toggle a loading indicator, and show a dialog, a toast or a plain message.
 */
package app.infomodule.detail;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import app.infomodule.InfoModuleItem;
import sharing.ShareContent;

public interface ProductListView {
	
	public void setItems(ArrayList<InfoModuleItem> items);
    
    public void updateItems(ArrayList<InfoModuleItem> newItems, ArrayList<InfoModuleItem> oldItems);
    
    public ArrayList<InfoModuleItem> getItems();
    
    public void showLoading();
    
    public void hideLoading();

    public void showDialog(@StringRes int message, Integer settingClickType, ShareContent.Shareable shareable);

    public void showToast(@StringRes int message);

    public void showMessage(String message);
}
