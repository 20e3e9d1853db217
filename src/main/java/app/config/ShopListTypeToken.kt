/*
 * Captures List<CurrencyConfig> as a full generic type so Gson can deserialize JSON arrays into
 * it.
 */
package app.config

import app.config2.CurrencyConfig
import com.google.gson.reflect.TypeToken

internal class ShopListTypeToken : TypeToken<List<CurrencyConfig>>()
