/*
 * Adapts a list API entry to InfoModuleItem, reading each field from the entry on every access.
 */
package app.infomodule.ui

import com.torlanix.data.model.infomodule.InfoModuleListItem
import infomodel.InfoModuleItem

/**
 * An info module list entry read from the list API.
 */
class InfoModuleItemImpl(private val entry: InfoModuleListItem) : InfoModuleItem {
    /**
     * A null type is returned as an empty string.
     */
    override fun getType(): String = entry.type.orEmpty()
    override fun getId(): Int = entry.id
    override val title: String? get() = entry.title
    override val subTitle: String? get() = entry.subTitle
    override val publishedDate: String? get() = entry.publishedDate
    override val imageUrl: String? get() = entry.imageUrl
}
