/*
 * Item data: display texts, an icon-font text and an optional click callback that receives a
 * Context.
 */
package app.brivanor.data

import android.content.Context

data class MemberGeneralItemData @JvmOverloads constructor(
    val mainTitle: String,
    val iconFontText: String,
    val subTitle: String,
    val tagString: String,
    val onItemClick: ((context: Context) -> Unit)? = null,
)
