/*
 * Copies a layout template picture path into plain fields; fullUrl is typed non-null while the
 * other three may be null.
 */
package app.layout.data

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class PicturePathData constructor(bffLayoutPicturePath: LayoutTemplateData.PicturePath) {
    val fullUrl: String = bffLayoutPicturePath.fullUrl
    val imagePath: String? = bffLayoutPicturePath.imagePath
    val lastUpdatedTime: String? = bffLayoutPicturePath.lastUpdatedTime
    val rootUrl: String? = bffLayoutPicturePath.rootUrl
}
