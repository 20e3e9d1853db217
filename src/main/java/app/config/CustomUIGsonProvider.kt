/*
 * Holds the custom UI cache file and a Gson whose one custom rule reads each
 * CustomUISectionWrapper as a concrete section class. The two members do not call each other:
 * callers take the JSON from prefs and parse it with gson.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISearchBarData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.data.model.customui.screen.page.section.CustomUITopBarImageData
import com.torlanix.data.model.customui.type.CustomUISectionType

/**
 * The preferences the custom UI pages are cached in as JSON, with the Gson that reads them back:
 * each section is read as the data class of its section type.
 */
class CustomUIGsonProvider(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.custom.ui.config", Context.MODE_PRIVATE)

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CustomUISectionWrapper::class.java, JsonDeserializer { json, _, context ->
            val type = json.asJsonObject.getAsJsonObject("sectionBaseInfo")?.get("sectionType")?.asString
            // registerTypeAdapter binds the exact type only, so deserializing the subclass uses
            // Gson's reflective adapter and does not re-enter this lambda.
            context.deserialize<CustomUISectionWrapper>(json, when (type) {
                // Matched against the enum names case-sensitively; any other string, such as a
                // lowercase name, is read as bar icon data.
                CustomUISectionType.SearchBar.name -> CustomUISearchBarData::class.java
                CustomUISectionType.ShopLogo.name -> CustomUIShopLogoData::class.java
                CustomUISectionType.TopBarImage.name -> CustomUITopBarImageData::class.java
                else -> CustomUIBarIconData::class.java
            })
        })
        .create()
}
