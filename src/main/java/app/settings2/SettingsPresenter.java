/*
 * Builds the settings list and starts the network calls behind it. loadSettingItems and
 * checkRefereeStatus fetch e-mail and referee data through subscribers that are given
 * refreshNotifyItems as their callback. refreshNotifyItems rebuilds the whole list from stored
 * preferences and config and hands it to the view. onSaveNotifySettings flips the SMS promotion
 * switch, copies it into the stored e-mail settings blob and uploads that blob. Each subscription
 * goes into the interactor's disposable holder.
 */
package app.settings2;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.config.AppConfig;
import app.config2.ShopSectionType;
import app.helpers.AuthHelper;
import app.prefs.NonGooglePlayPrefs;
import app.res2.DrawableIds;
import app.res2.MemberPreferences;
import app.resources.StringIds;
import app.settings.ShopLanguageSettings;
import currency.CurrencyUtil;
import app.rx.FlowableWrapper;
import preferenceitem.ActionItem;
import preferenceitem.DividerItem;
import preferenceitem.CynoMexItem;
import preferenceitem.FunctionItem;
import preferenceitem.IconTitleItem;
import preferenceitem.InfoItem;
import preferenceitem.SectionItem;
import preferenceitem.ToggleItem;

public class SettingsPresenter {
    public SettingsView view;
    public SettingsInteractor interactor;
    public SettingsDeps deps;
    public MemberPreferences languageProvider;

    public SettingsPresenter(SettingsView view, SettingsInteractor interactor, SettingsDeps deps, MemberPreferences languageProvider) {
        this.view = view;
        this.interactor = interactor;
        this.deps = deps;
        this.languageProvider = languageProvider;
    }

    /**
     * Does nothing when logged out, so no list is built from here in that case. The subscriber is
     * given refreshNotifyItems as its callback.
     */
    public void loadSettingItems() {
        if (AuthHelper.isLoggedIn()) {
            SettingsInteractor.NotifyCallback callback = this::refreshNotifyItems;
            int shopId = AppConfig.INSTANCE.getShopId();
            Disposable disposable = (Disposable) FlowableWrapper.wrap(
                    TorlaNixApiClient.instance.service.getEmailNotificationSetting(shopId))
                    .subscribeWith(new EmailSettingSubscriber(interactor, callback));
            interactor.disposables.disposables.add(disposable);
        }
    }

    /**
     * Sends the current language and the stored new-referee-login flag. isNewLogin is only passed
     * on to the subscriber, together with refreshNotifyItems as its callback.
     */
    public void checkRefereeStatus(boolean isNewLogin) {
        String language = deps.prefs.langProvider.getLanguage();
        boolean isNewRefereeLogin = deps.prefs.isNewRefereeLogin();
        int shopId = AppConfig.INSTANCE.getShopId();
        Flowable flowable = FlowableWrapper.wrap(
                TorlaNixApiClient.instance.service.getIsHasReferee(shopId, language, isNewRefereeLogin));
        SettingsInteractor.LoadCallback callback = this::refreshNotifyItems;
        Disposable disposable = (Disposable) flowable.subscribeWith(
                new RefereeStatusSubscriber(interactor, isNewLogin, callback));
        interactor.disposables.disposables.add(disposable);
    }

    /**
     * Starts from a new list on each call and replaces state.items, so rows never pile up. Toggles
     * show stored values, with the e-mail switches on unless turned off.
     */
    public void refreshNotifyItems() {
        SettingsState state = interactor.state;
        state.items = new ArrayList<>();
        NotifyPrefs notifyPrefs = state.deps.prefs;
        // The mail-language rows need a login and a stored flag that is true; the flag defaults to
        // false.
        if (AuthHelper.isLoggedIn() && notifyPrefs.prefs.getBoolean("com.torlanix.switch.email.lang.status", false)) {
            ShopLanguageSettings languageSettings = new ShopLanguageSettings(state.deps.context);
            // Only the number of matching languages is used below.
            Map map = new LinkedHashMap();
            Set supportedLanguages = languageSettings.getSupportedLanguages();
            // keep only the email languages this shop supports
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) AppConfig.INSTANCE.getLanguages()).entrySet()) {
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();
                if (supportedLanguages.contains(key)) {
                    map.put(key, value);
                }
            }
            // Shown only when there is a real choice. If the config has languages a, b and c and
            // the shop supports a and c, the size is 2 and the rows appear; a single match hides
            // them.
            if (map.size() > 1) {
                state.items.add(new SectionItem(state.getStringRes(StringIds.setting_email_lang_notify_title), 1));
                state.items.add(new CynoMexItem(CurrencyUtil.getLanguageLabel(
                        new ShopLanguageSettings(state.deps.context), notifyPrefs.getLanguageType())));
            }
        }

        state.items.add(new SectionItem(state.getStringRes(StringIds.setting_notify_title), 1));
        state.items.add(new ToggleItem(DrawableIds.icon_common_sale, state.getStringRes(StringIds.setting_promotion_title), state.getStringRes(StringIds.setting_promotion_msg),
                notifyPrefs.isPrefEnabled("pref_promotion", notifyPrefs.prefs), 3));
        state.items.add(new ToggleItem(DrawableIds.icon_common_progress, state.getStringRes(StringIds.setting_trades_order_title), state.getStringRes(StringIds.setting_trades_order_msg),
                notifyPrefs.isPrefEnabled("pref_trades_order", notifyPrefs.prefs), 1));
        state.items.add(new ToggleItem(DrawableIds.ic_icon_common_heart, state.getStringRes(StringIds.product_notification), state.getStringRes(StringIds.product_notification_wording),
                notifyPrefs.isPrefEnabled("pref_price_drop", notifyPrefs.prefs), 0));
        state.items.add(new ToggleItem(DrawableIds.icon_common_qa, state.getStringRes(StringIds.setting_qa_title), state.getStringRes(StringIds.setting_qa_msg),
                notifyPrefs.isPrefEnabled("pref_serv_reply", notifyPrefs.prefs), 2));
        AppConfig appConfig = AppConfig.INSTANCE;
        // The cytero toggle is added only when that section is enabled in config.
        if (appConfig.isSectionEnabled(ShopSectionType.CyteRo)) {
            state.items.add(new ToggleItem(DrawableIds.icon_cytero_price, state.getStringRes(StringIds.setting_cytero_title), state.getStringRes(StringIds.setting_cytero_msg),
                    notifyPrefs.isPrefEnabled("pref_cytero", notifyPrefs.prefs), 4));
        }

        // The e-mail and SMS rows are added whether or not the user is logged in.
        state.items.add(new SectionItem(state.getStringRes(StringIds.setting_email_notify_title), 0));
        state.items.add(new ToggleItem(DrawableIds.icon_common_sale, state.getStringRes(StringIds.setting_email_promotion_title), state.getStringRes(StringIds.setting_promotion_msg),
                notifyPrefs.isPrefEnabled("pref_email_promotion", notifyPrefs.prefs), 7));
        state.items.add(new ToggleItem(DrawableIds.icon_common_progress, state.getStringRes(StringIds.setting_email_trades_order_title), state.getStringRes(StringIds.setting_trades_order_msg),
                notifyPrefs.isPrefEnabled("pref_email_trades_order", notifyPrefs.prefs), 6));
        state.items.add(new ToggleItem(DrawableIds.ic_icon_common_heart, state.getStringRes(StringIds.product_email), state.getStringRes(StringIds.product_notification_wording),
                notifyPrefs.isPrefEnabled("pref_email_price_drop", notifyPrefs.prefs), 5));
        state.items.add(new SectionItem(state.getStringRes(StringIds.setting_sms_notify_title), 1));
        state.items.add(new ToggleItem(DrawableIds.icon_common_sale, state.getStringRes(StringIds.setting_sms_promote_title), state.getStringRes(StringIds.setting_sms_promote_msg),
                notifyPrefs.isPrefEnabled("pref_sms_promote", notifyPrefs.prefs), 8));
        state.items.add(new DividerItem());

        state.items.add(new SectionItem(state.getStringRes(StringIds.setting_other_title), 2));
        state.items.add(new FunctionItem(DrawableIds.icon_common_currentversion, state.getStringRes(StringIds.setting_version_title), appConfig.getVersionName(), 0));

        NonGooglePlayPrefs flavorPrefs = NonGooglePlayPrefs.Companion.getInstance(state.deps.context);
        // Non-Google-Play builds get an update-check row in place of the rating row.
        if (flavorPrefs.isNonGooglePlay()) {
            state.items.add(new IconTitleItem(DrawableIds.icon_upgrade, state.getStringRes(StringIds.setting_update_check_title)));
        } else {
            state.items.add(new FunctionItem(DrawableIds.icon_common_rate, state.getStringRes(StringIds.setting_rating_title), state.getStringRes(StringIds.setting_rating_msg), 1));
        }

        if (appConfig.isSectionEnabled(ShopSectionType.Referee)) {
            String refereeStoreName = notifyPrefs.prefs.getString("newrefereeStore", null);
            // A stored store name means a referee is set, and the row's message is formatted with
            // the store name, then the referee name. An empty or missing name gives an info row
            // instead.
            if (!TextUtils.isEmpty(refereeStoreName)) {
                String message = String.format(state.getStringRes(StringIds.setting_referee_msg2), refereeStoreName,
                        notifyPrefs.prefs.getString("newrefereeName", null));
                state.items.add(new FunctionItem(DrawableIds.icon_common_recommend, state.getStringRes(StringIds.referee), message, 2));
            } else {
                state.items.add(new InfoItem(DrawableIds.icon_common_recommend, state.getStringRes(StringIds.referee), state.getStringRes(StringIds.setting_referee_msg1)));
            }
        }

        // The privacy, clear-cache and open-source rows are always added; the service row only
        // when enabled in config.
        state.items.add(new ActionItem(DrawableIds.icon_common_privacy, state.getStringRes(StringIds.setting_privacy_announcement), 2));
        if (AppConfig.INSTANCE.getServiceAnnouncementEnabled()) {
            state.items.add(new ActionItem(DrawableIds.icon_common_service, state.getStringRes(StringIds.setting_service_announcement), 3));
        }
        state.items.add(new ActionItem(DrawableIds.icon_common_clean, state.getStringRes(StringIds.setting_clear_temp_title), 0));
        state.items.add(new ActionItem(DrawableIds.icon_common_opensource, state.getStringRes(StringIds.setting_3rd_party_sorfware_notice), 1));

        // The view receives the same list object that state.items holds.
        view.showItems(interactor.state.items);
    }

    /**
     * Order matters here. The switch is flipped before it is copied into the blob, and the blob is
     * rewritten before updateEmailNotifySetting reads and uploads it. When logged out, nothing
     * changes and an error is shown.
     */
    public void onSaveNotifySettings() {
        if (AuthHelper.isLoggedIn()) {
            SettingsState state = interactor.state;
            if (AuthHelper.isLoggedIn()) {
                NotifyPrefs notifyPrefs = state.deps.prefs;
                notifyPrefs.togglePref("pref_sms_promote", notifyPrefs.prefs);
                notifyPrefs.syncEmailNotifyData("pref_sms_promote", notifyPrefs.prefs);
            }
            updateEmailNotifySetting();
        } else {
            view.showNotifyError();
        }
    }

    /**
     * Uploads the stored blob and passes showSaved to the subscriber. When no blob is stored,
     * nothing is sent.
     */
    public final void updateEmailNotifySetting() {
        SettingsInteractor.EmailUpdateCallback callback = view::showSaved;
        EmailNotificationData data = interactor.state.getEmailNotificationData();
        if (data != null) {
            int shopId = AppConfig.INSTANCE.getShopId();
            Disposable disposable = (Disposable) FlowableWrapper.wrap(
                    TorlaNixApiClient.instance.service.updateEmailNotificationSetting(shopId, data))
                    .subscribeWith(new EmailUpdateSubscriber(interactor, callback));
            interactor.disposables.disposables.add(disposable);
        }
    }

    /**
     * Outside tests this method counts as private, which the value 2 means in VisibleForTesting.
     */
    @VisibleForTesting(otherwise = 2)
    public int parseVersionCode(String versionName) {
        int code = 0;
        String[] list = versionName.split("\\.");
        if (list.length == 3) {
            code += Integer.parseInt(list[0]) * 1000000;
            code += Integer.parseInt(list[1]) * 1000;
            code += Integer.parseInt(list[2]);
        }

        return code;
    }
}
