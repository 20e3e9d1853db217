/*
 * A FragmentPagerAdapter backed by a mutable list of pages. Each entry gives a tab title and the
 * fragment class and arguments to create. The page count always follows the list size, and
 * fragments are created by class name when the pager first needs them.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    /**
     * Callers fill this list after construction; a PagerAdapter must have notifyDataSetChanged
     * called after its content changes.
     */
    public final ArrayList<PageInfo> pages = new ArrayList<>();

    public TabPagerAdapter(Fragment parent) {
        // The child fragment manager nests the tab fragments inside the parent fragment.
        super(parent.getChildFragmentManager());
        context = parent.getActivity();
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        PageInfo page = pages.get(position);
        // Fragment.instantiate builds the page by reflection, so each page class needs a public
        // no-argument constructor.
        return Fragment.instantiate(context, page.pageClass.getName(), page.arguments);
    }

    public static final class PageInfo {

        public final Class<?> pageClass;
        public final Bundle arguments;
        public final String title;

        public PageInfo(Class<?> pageClass, Bundle arguments, String title) {
            this.pageClass = pageClass;
            this.arguments = arguments;
            // A null title is stored as "", so getPageTitle never returns null.
            this.title = (title == null) ? "" : title;
        }
    }
}
