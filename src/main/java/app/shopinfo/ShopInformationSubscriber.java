/*
 * Fills the shop information screen once the shop information request returns. On return code
 * API0001 with data present, it builds three tabs in order: shop introduction, shopping notice and
 * customer service, each with a fragment class, an argument bundle, a localized title and a key.
 * It then installs them in the fragment's ViewPager and TabLayout, hides the progress bar and
 * opens the tab named in the fragment's arguments. Any other code, or null data, changes nothing,
 * so the progress bar stays visible.
 */
package app.shopinfo;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shopintroduction.ShopInformationData;
import com.torlanix.shopinformation.ShopInformationTabFragment;
import com.torlanix.shopinformation.ShopInformationWebFragment;
import com.torlanix.shopinformation.ShopShoppingInfoWebFragment;
import com.torlanix.shopinformation.customerservice.CustomerServiceFragment;

import app.theme.ColorUtils;
import app.theme.ThemeManager;

import coupon.ticket.store.SafeSubscriber;

import java.util.ArrayList;

import app.resources.StringIds;

import api.ApiReturnCode;

public class ShopInformationSubscriber extends SafeSubscriber {

    public final ShopInformationTabFragment fragment;

    public ShopInformationSubscriber(final ShopInformationTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        final ShopInformation shopInfo = (ShopInformation) o;

        if (ApiReturnCode.API0001.toString().equals(shopInfo.getReturnCode())) {
            final ShopInformationData data = shopInfo.getData();
            if (data != null) {

                // set tab data
                ArrayList<ShopInformationTab> tabList = new ArrayList<>();

                // Tabs are identified by fragment class name, which the pager adapter instantiates
                // when the page is first needed.
                final String typeShopIntroduction = ShopInformationWebFragment.class.getName();
                Bundle shopStoryBundle = new Bundle();
                shopStoryBundle.putParcelable("com.torlanix.shopintroduction.shop.introduction", data.getShopIntroduceData());
                // The last constructor argument is the tab key that the default-tab lookup below
                // matches against.
                ShopInformationTab shopStoryTabData = new ShopInformationTab(
                        typeShopIntroduction,
                        shopStoryBundle,
                        this.fragment.getString(StringIds.shop_information),
                        "shop_information_type_shop_intro");

                tabList.add(shopStoryTabData);

                final String typeShoppingIntroduction = ShopShoppingInfoWebFragment.class.getName();
                Bundle shoppingBundle = new Bundle();
                shoppingBundle.putString("com.torlanix.shopintroduction.shopping.info.notice.html",
                        data.getShopShoppingNoticeData().getShoppingNoticeHtml());
                ShopInformationTab shoppingTabData = new ShopInformationTab(
                        typeShoppingIntroduction,
                        shoppingBundle,
                        this.fragment.getString(StringIds.shop_information_shopping),
                        "shop_information_type_shopping_intro");

                tabList.add(shoppingTabData);

                final String typeCustomerService = CustomerServiceFragment.class.getName();
                Bundle customerServiceBundle = new Bundle();
                // The customer service page gets two arguments: the service list and the shop
                // function data.
                customerServiceBundle.putParcelableArrayList("com.torlanix.shopintroduction.customer", data.getCustomerServiceList());
                customerServiceBundle.putParcelable("com.torlanix.shopintroduction.shopfunction", data.getShopFunction());
                ShopInformationTab customerServiceTabData = new ShopInformationTab(
                        typeCustomerService,
                        customerServiceBundle,
                        this.fragment.getString(StringIds.shop_information_customer_services),
                        "shop_information_type_customer_service");

                tabList.add(customerServiceTabData);

                // The child fragment manager nests the pages inside this fragment, so their
                // lifecycle follows it.
                ShopInformationPagerAdapter shopInformationPagerAdapter = new ShopInformationPagerAdapter(fragment.getActivity(), fragment.getChildFragmentManager(), tabList);

                this.fragment.viewPager.setAdapter(shopInformationPagerAdapter);

                // Runs after setAdapter, so the tabs come from the new adapter's page titles.
                this.fragment.tabLayout.setupWithViewPager(this.fragment.viewPager);
                this.fragment.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getCustomerMainColor(ColorUtils.naviBarlineColor()));

                this.fragment.progressBar.setVisibility(View.GONE);

                int selectTab = 0;
                ViewPager viewPager = this.fragment.viewPager;

                Bundle bundle = this.fragment.getArguments();
                // Without arguments, or without the default tab entry, the shop introduction tab
                // is selected.
                String defaultTab = "shop_information_type_shop_intro";
                if (bundle != null) {
                    defaultTab = bundle.getString("shop_information_default_tab", "shop_information_type_shop_intro");
                }
                // Keys are distinct, so at most one tab matches; for example,
                // shop_information_type_customer_service selects index 2, and an unknown key
                // leaves index 0.
                for (int i = 0; i < tabList.size(); i++) {
                    if (tabList.get(i).tabKey.equals(defaultTab)) {
                        selectTab = i;
                    }
                }

                viewPager.setCurrentItem(selectTab);
            }
        }
    }

}
