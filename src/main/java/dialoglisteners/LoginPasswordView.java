/*
 * Contract that a password login screen implements, so that other code can drive its loading
 * dialog, general and per-field errors, messages, login info and closing.
 */
package dialoglisteners;

public interface LoginPasswordView {
    void showLoadingDialog();

    void closeScreen();

    void finishActivity();

    void showError();

    void hideError();

    void showMessage(String message);

    void showEmailError(String error);

    void showPasswordError(String error);

    void showLoginInfo(String info, boolean enabled, boolean visible);
}
