/*
 * Screen-side operations the presenter and callbacks drive: showing the built rows, loading and
 * error states, saved messages, dialogs and navigation to other screens.
 */
package app.settings2;

import java.util.List;

import preferenceitem.SettingItem;

public interface SettingsView {
    void showLoading();
    void hideLoading();
    void showError();
    void showRetry();
    void showEmpty();
    /**
     * Receives the same list object that state.items holds.
     */
    void showItems(List<SettingItem> items);
    void showSaved();
    void showNotifyError();
    void setNotifySwitch(boolean isOn);
    void showLogin();
    void showServiceNotice();
    void openLanguageScreen();
    void showRefereeStore(String refereeStoreName);
    void hideRefereeEntry();
    void openRefereeScreen();
    void showSaveSuccess();
    void openUpdatePage();
    void openRatingPage();
    void showRefereeDialog();
    void showPrivacyNotice();
    void navigateBack();
    /**
     * Called by each ReloadOn callback when its call completes.
     */
    void reloadSettings();
    void showVersion();
    void dismissProgress();
    void showProgress();
    void showClearDialog();

    void showLanguages(String[] items);
    void showToast(String text);
}
