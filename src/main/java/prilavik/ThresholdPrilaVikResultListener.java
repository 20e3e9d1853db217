package prilavik;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;

/**
 * Copies a load result into the threshold presenter and binds the view using the presenter's
 * threshold.
 */
public class ThresholdPrilaVikResultListener implements PrilaVikComponent.ResultCallback {
    public final ThresholdPrilaVikPresenter presenter;

    public ThresholdPrilaVikResultListener(ThresholdPrilaVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PrilaVikData data, boolean loaded) {
        presenter.prilaVikData = data;
        presenter.loaded = loaded;
        if (loaded) {
            // Assumes updateListener has been set before any result arrives.
            presenter.updateListener.onLoadStart();
            if (presenter.view != null) {
                // The threshold field is passed as the difference still needed.
                presenter.view.bindData(data, presenter.threshold);
            }
        }
    }
}
