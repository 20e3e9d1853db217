/*
 * Serves a fixed list of prebuilt page views to a ViewPager: a page is added to the container when
 * instantiated and removed when destroyed, and each page view serves as its own key object. Only
 * the first two positions have titles.
 */
package brivanor.loyaltypoint;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.res2.AppContextHolder;
import app.resources.StringIds;

public class LoyaltyPointPagerAdapter extends PagerAdapter {

    public ArrayList<View> pages = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Resources r = AppContextHolder.getResources();

        if (position == 0) {
            return r.getString(StringIds.member_loyalty_point_recording);
        } else if (position == 1) {
            return r.getString(StringIds.member_loyalty_point_valid_point);
        }

        // Positions past 1 fall back to the base title, which for PagerAdapter is null.
        return super.getPageTitle(position);
    }
}
