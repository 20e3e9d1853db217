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
            // Assumes updateListener has been set before any result arrives.
            presenter.updateListener.refreshView();
            // The view may not be attached yet; the stored data stays on the presenter either way.
            if (presenter.view != null) {
                presenter.view.bindData(data);
            }
        }
    }
}
