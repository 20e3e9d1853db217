/*
 * Holds a presenter and implements the empty ProfileCallback interface, so it defines no callback
 * methods.
 */
package app.settings2;

public class PromotionSyncCallback implements SettingsInteractor.ProfileCallback {

    public final SettingsPresenter presenter;

    public PromotionSyncCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
