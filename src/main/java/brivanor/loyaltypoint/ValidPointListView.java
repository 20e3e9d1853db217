/*
 * Valid points list variant; a pull-to-refresh asks the page's presenter to reload with true, the
 * same call the records list makes.
 */
package brivanor.loyaltypoint;

import android.content.Context;

public class ValidPointListView
        extends PullToRefreshPointView {

    public final LoyaltyPointPage presenter;

    public ValidPointListView(LoyaltyPointPage presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter) presenter.presenter).loadData(true);
    }
}
