package prilavik;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;

/**
 * Copies a load result into the basic presenter and refreshes the screen only when the load
 * succeeded.
 */
public class BasicPrilaVikResultListener implements PrilaVikComponent.ResultCallback {
    public final BasicPrilaVikPresenter presenter;

    public BasicPrilaVikResultListener(BasicPrilaVikPresenter presenter) {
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
                presenter.updateListener.refreshView();
            }
            // The view may not be attached yet; the stored data stays on the presenter either way.
            if (presenter.view != null) {
                presenter.view.bindData(data);
            }
        }
    }
}
