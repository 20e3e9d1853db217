/*
 * Holds a presenter and implements the empty UpdateCallback interface, so it defines no callback
 * methods.
 */
package app.settings2;

public class ProfileSyncCallback implements SettingsInteractor.UpdateCallback {

    public final SettingsPresenter presenter;

    public ProfileSyncCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
