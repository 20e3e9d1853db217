/*
 * Picks a concrete section data class for a custom UI section by reading
 * sectionBaseInfo.sectionType and handing the same JSON back to Gson's context with that class as
 * the target. Branches are tried top to bottom, and each one re-reads the nested field. A type
 * that matches none of them yields null.
 */
package com.torlanix.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISearchBarData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUIShopLogoData
import com.torlanix.data.model.customui.screen.page.section.CustomUITopBarImageData
import com.torlanix.data.model.customui.type.CustomUISectionType

import java.lang.reflect.Type

class CustomUISectionDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        return when {
            // The three bar-icon types share CustomUIBarIconData. A null json or an absent
            // sectionType gives a null string that equals none of them, so control falls through
            // to the next branch.
            json?.run { // TopBarIcon / SideBarIcon / BottomBarIcon
                asJsonObject?.get("sectionBaseInfo")
                    ?.asJsonObject?.get("sectionType")
                    ?.asString
            }.let { sectionType ->
                sectionType == CustomUISectionType.TopBarIcon.value ||
                        sectionType == CustomUISectionType.SideBarIcon.value ||
                        sectionType == CustomUISectionType.BottomBarIcon.value
            } == true -> {
                // The type argument only fixes the static result type, while the Class argument
                // decides what Gson builds. A null context returns null.
                context?.deserialize<CustomUISectionWrapper>(json, CustomUIBarIconData::class.java)
            }

            // Reached only when the bar-icon check fails. SearchBar, ShopLogo and TopBarImage each
            // map to their own data class.
            json?.run { // SearchBar
                asJsonObject?.get("sectionBaseInfo")
                    ?.asJsonObject?.get("sectionType")
                    ?.asString
            } == CustomUISectionType.SearchBar.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUISearchBarData::class.java)
            }

            json?.run { // ShopLogo
                asJsonObject?.get("sectionBaseInfo")
                    ?.asJsonObject?.get("sectionType")
                    ?.asString
            } == CustomUISectionType.ShopLogo.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUIShopLogoData::class.java)
            }

            json?.run { // TopBarImage
                asJsonObject?.get("sectionBaseInfo")
                    ?.asJsonObject?.get("sectionType")
                    ?.asString
            } == CustomUISectionType.TopBarImage.value -> {
                context?.deserialize<CustomUISectionWrapper>(json, CustomUITopBarImageData::class.java)
            }

            else -> null
        }
    }
}
