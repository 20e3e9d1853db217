package app.settings2;

import com.torlanix.data.model.notify.UpdateEmailNotification;

import coupon.ticket.store.SafeSubscriber;

/**
 * Receives the answer to an e-mail settings upload; the switches are already stored locally, so
 * on success the list shows them again (the SMS row does not flip itself); errors go to the
 * shared handler.
 */
public class EmailUpdateSubscriber extends SafeSubscriber<UpdateEmailNotification> {
    private final SettingsInteractor interactor;
    private final SettingsInteractor.EmailUpdateCallback callback;

    public EmailUpdateSubscriber(SettingsInteractor interactor, SettingsInteractor.EmailUpdateCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onNext(UpdateEmailNotification returnCode) {
        callback.onEmailUpdated();
    }
}
