/*
 * Captures List<Map<String, String>> so Gson can deserialize arrays of string maps.
 */
package app.config

import com.google.gson.reflect.TypeToken

internal class ShopMapListTypeToken : TypeToken<List<Map<String, String>>>()
