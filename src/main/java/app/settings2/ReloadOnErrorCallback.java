/*
 * Completion callback that asks the presenter's current view to reload the settings when
 * onComplete runs.
 */
package app.settings2;

public class ReloadOnErrorCallback implements SettingsInteractor.CompleteCallback {

    public final SettingsPresenter presenter;

    public ReloadOnErrorCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        presenter.view.reloadSettings();
    }

}
