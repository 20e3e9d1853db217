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
            // updateListener is null while no cart page view is up; that page reads the stored
            // data, or loads it again, when its view is made again.
            if (presenter.updateListener != null) {
                presenter.updateListener.onLoadStart();
            }
            if (presenter.view != null) {
                // The threshold field is passed as the difference still needed.
                presenter.view.bindData(data, presenter.threshold);
            }
        }
    }
}
