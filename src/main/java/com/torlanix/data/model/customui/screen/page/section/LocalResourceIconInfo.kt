/*
 * Normal and optional active values naming a bar icon's local resource.
 */
package com.torlanix.data.model.customui.screen.page.section

data class LocalResourceIconInfo(
    val normal: String,
    val active: String?,
)
