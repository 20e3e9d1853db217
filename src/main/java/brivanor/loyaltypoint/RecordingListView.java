/*
 * Records list variant whose pull-to-refresh asks the page's presenter to reload with true as the
 * argument, reached through the page it was built with.
 */
package brivanor.loyaltypoint;

import android.content.Context;

public class RecordingListView
        extends PullToRefreshPointView {

    public final LoyaltyPointPage presenter;

    public RecordingListView(LoyaltyPointPage presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter) presenter.presenter).loadData(true);
    }
}
