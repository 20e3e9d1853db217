/*
 * A placeholder row whose getViewType always returns 4.
 */
package app.infomodule.item

class PlaceholderItem(placeholder: Any?) : ViewTypeItem<Any> {

    val placeholder: Any? = null

    override fun getViewType(): Int {
        return 4
    }

}
