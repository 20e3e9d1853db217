package promoteui;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

import api.ApiReturnCode;
import coupon.ticket.store.SafeSubscriber;
import promoteitem.SalePageItem;

/**
 * Receives the sale pages of the promotion the mapper asked for, adds them after the detail rows
 * and shows the list; a failed answer shows the detail rows alone.
 */
public class PromoteDetailSubscriber extends SafeSubscriber<Object> {

    private final PromoteDetailFragment fragment;

    public PromoteDetailSubscriber(PromoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object result) {
        PromoteTelreMex telreMex = (PromoteTelreMex) result;
        if (ApiReturnCode.API0001.toString().equals(telreMex.getReturnCode())
                && telreMex.getData() != null && telreMex.getData().getSalePageList() != null) {
            int rank = 0;
            for (PromoteTelreMex salePage : telreMex.getData().getSalePageList()) {
                fragment.items.add(new SalePageItem(salePage, rank++));
            }
        }
        fragment.filteredItems.clear();
        fragment.filteredItems.addAll(fragment.items);
        fragment.adapter.setup(fragment, fragment.items);
        fragment.recyclerView.setAdapter(fragment.adapter);
        if (fragment.title != null) {
            fragment.setActionBarTitle(fragment.title);
        }
        fragment.hideProgressBar();
    }
}
