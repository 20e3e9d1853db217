/*
 * Completion callback that makes the presenter's view, read at call time, reload the settings.
 */
package app.settings2;

public class ReloadOnRetryCallback implements SettingsInteractor.CompleteCallback {

    public final SettingsPresenter presenter;

    public ReloadOnRetryCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.reloadSettings();
    }

}
