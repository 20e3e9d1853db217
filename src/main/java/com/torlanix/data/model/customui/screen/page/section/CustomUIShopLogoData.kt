/*
 * Section model for a shop logo, holding its custom image URL.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIShopLogoData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val customShopLogoUrl: String,
) : CustomUISectionWrapper
