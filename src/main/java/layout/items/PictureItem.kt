/*
 * List row of view type 1 that wraps layout template data with its list position and an image URL
 * worked out once at construction.
 */
package layout.items

import com.torlanix.data.model.layout.LayoutTemplateData

class PictureItem(override val data: LayoutTemplateData, private val position: Int): LayoutItem<LayoutTemplateData> {

    val viewType :Int
        get() = TYPE

    override val type: Int
        get()=viewType

    override fun getPosition(): Int? {
        return position
    }

    // Thumbnail path "/t/" is swapped for the original image path "/o/"
    private val imageUrl: String = (data.picturePath?.fullUrl ?: "").replace("/t/", "/o/")

    /**
     * Returns the URL stored at construction; a null picture path or full URL gives an empty
     * string, and every "/t/" in it is replaced.
     */
    fun getImageUrl(): String{
        return imageUrl
    }

    companion object {
        const val TYPE = 1
    }
}
