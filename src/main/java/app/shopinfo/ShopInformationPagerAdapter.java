/*
 * Pages a ViewPager through a list of ShopInformationTab entries, creating each page's fragment
 * from the tab's class name and argument bundle and taking the page title from the tab.
 */
package app.shopinfo;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ShopInformationPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<ShopInformationTab> tabs = new ArrayList<>();

    public Context context;

    public ShopInformationPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, ArrayList<ShopInformationTab> tabs) {
        super(fragmentManager);
        this.context = activity;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate builds the fragment through its no-argument constructor and
        // attaches the bundle as its arguments.
        return Fragment.instantiate(context, this.tabs.get(position).className, this.tabs.get(position).arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed when the data set
        // changes, so pages are rebuilt instead of reused.
        return POSITION_NONE;
    }
}
