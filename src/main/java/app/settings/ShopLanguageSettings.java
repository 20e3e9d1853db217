package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

import app.config.AppConfig;

/**
 * The shopper's language and currency for this shop, with the languages and currencies the shop
 * offers and its sales market. Values chosen by the shopper are kept apart from the effective
 * ones: the "2" getters (getSwitchLanguage2, getSwitchCurrency2, getSalesMarketCountryCode2) fall
 * back to the shop's defaults while nothing has been chosen.
 */
public class ShopLanguageSettings {
    private static final String PREFS_NAME = "com.torlanix.shop.language.settings";
    private static final String KEY_SWITCH_LANGUAGE = "com.torlanix.shop.language.switch";
    private static final String KEY_DEFAULT_LANGUAGE = "com.torlanix.shop.language.default";
    private static final String KEY_SWITCH_CURRENCY = "com.torlanix.shop.currency.switch";
    private static final String KEY_BASE_CURRENCY = "com.torlanix.shop.currency.base";
    private static final String KEY_SALES_MARKET = "com.torlanix.shop.salesmarket";
    private static final String KEY_AVAILABLE_LANGUAGES = "com.torlanix.shop.language.available";
    private static final String KEY_AVAILABLE_CURRENCIES = "com.torlanix.shop.currency.available";
    private static final String KEY_SWITCH_CURRENCY_ENABLE = "com.torlanix.shop.currency.switch.enable";

    private final SharedPreferences prefs;

    /**
     * The exchange rates by base currency, as the start tasks last loaded them.
     */
    private Map<String, Map<String, BigDecimal>> currencyRateMap = new HashMap<>();

    public ShopLanguageSettings(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The language the shopper picked; empty until one is picked.
     */
    public String getSwitchLanguage() {
        return prefs.getString(KEY_SWITCH_LANGUAGE, "");
    }

    public void setSwitchLanguage(String language) {
        prefs.edit().putString(KEY_SWITCH_LANGUAGE, language).commit();
    }

    /**
     * The shop's default language as the welcome page reports it; empty until then.
     */
    public String getDefaultLanguage() {
        return prefs.getString(KEY_DEFAULT_LANGUAGE, "");
    }

    public void setDefaultLanguage(String language) {
        prefs.edit().putString(KEY_DEFAULT_LANGUAGE, language).commit();
    }

    /**
     * The shop's default language, or the config's when the welcome page has not reported one.
     */
    public String getDefaultLanguage2() {
        String language = getDefaultLanguage();
        return language.isEmpty() ? AppConfig.INSTANCE.getDefaultLanguage() : language;
    }

    /**
     * The language in use: the picked one, else the shop's default.
     */
    public String getSwitchLanguage2() {
        String language = getSwitchLanguage();
        return language.isEmpty() ? getDefaultLanguage2() : language;
    }

    public String getLanguage() {
        return getSwitchLanguage2();
    }

    public String getCurrentLanguage() {
        return getSwitchLanguage2();
    }

    /**
     * The currency the shopper picked; empty until one is picked.
     */
    public String getSwitchCurrency() {
        return prefs.getString(KEY_SWITCH_CURRENCY, "");
    }

    public void setSwitchCurrency(String currency) {
        prefs.edit().putString(KEY_SWITCH_CURRENCY, currency).commit();
    }

    /**
     * The shop's own (base) currency code.
     */
    public String getStore() {
        return prefs.getString(KEY_BASE_CURRENCY, "");
    }

    public void setStore(String currency) {
        prefs.edit().putString(KEY_BASE_CURRENCY, currency).commit();
    }

    /**
     * The currency in use: the picked one, else the shop's base currency.
     */
    public String getSwitchCurrency2() {
        String currency = getSwitchCurrency();
        return currency.isEmpty() ? getStore() : currency;
    }

    public String getCurrency() {
        return getSwitchCurrency2();
    }

    public String currency() {
        return getSwitchCurrency2();
    }

    public String currencyCode() {
        return getSwitchCurrency2();
    }

    public String currencySetting() {
        return getSwitchCurrency2();
    }

    public String currencyName() {
        return getSwitchCurrency2();
    }

    public String getSalesMarketCountryCode() {
        return prefs.getString(KEY_SALES_MARKET, "");
    }

    public void setSalesMarketCountryCode(String countryCode) {
        prefs.edit().putString(KEY_SALES_MARKET, countryCode).commit();
    }

    /**
     * The sales market country code, or the shop's country when none has been reported.
     */
    public String getSalesMarketCountryCode2() {
        String countryCode = getSalesMarketCountryCode();
        return countryCode.isEmpty() ? AppConfig.INSTANCE.getCountry() : countryCode;
    }

    public Set<String> getAvailableLangs() {
        return Collections.unmodifiableSet(prefs.getStringSet(KEY_AVAILABLE_LANGUAGES, new HashSet<>()));
    }

    public void setAvailableLangs(Set<String> languages) {
        prefs.edit().putStringSet(KEY_AVAILABLE_LANGUAGES, new HashSet<>(languages)).commit();
    }

    public Set<String> getSupportedLanguages() {
        return getAvailableLangs();
    }

    public Set<String> getAvailableCurrency() {
        return Collections.unmodifiableSet(prefs.getStringSet(KEY_AVAILABLE_CURRENCIES, new HashSet<>()));
    }

    public void setAvailableCurrency(Set<String> currencies) {
        prefs.edit().putStringSet(KEY_AVAILABLE_CURRENCIES, new HashSet<>(currencies)).commit();
    }

    public Map<String, Map<String, BigDecimal>> getCurrencyRateMap() {
        return currencyRateMap;
    }

    public void setCurrencyRateMap(Map<String, Map<String, BigDecimal>> currencyRateMap) {
        this.currencyRateMap = currencyRateMap;
    }

    /**
     * Whether the shop lets shoppers switch the shown currency; off until the welcome page says.
     */
    public boolean getSwitchCurrencyEnable() {
        return prefs.getBoolean(KEY_SWITCH_CURRENCY_ENABLE, false);
    }

    public void setSwitchCurrencyEnable(boolean enabled) {
        prefs.edit().putBoolean(KEY_SWITCH_CURRENCY_ENABLE, enabled).commit();
    }

    /**
     * The shop's base currency (the same setting as {@link #getStore()}).
     */
    public String getBaseCurrency() {
        return getStore();
    }

    public void setBaseCurrency(String currency) {
        setStore(currency);
    }

    /**
     * These settings as the store of named switches that {@link #hasFeature(String)} reads.
     */
    public ShopLanguageSettings getStore2() {
        return this;
    }

    /**
     * Whether the switch of this name is stored as on; off when it was never stored.
     */
    public boolean hasFeature(String name) {
        return prefs.getBoolean(name, false);
    }
}
