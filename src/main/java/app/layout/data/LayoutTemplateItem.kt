/*
 * Copies a layout template GraphQL fragment into plain fields, wrapping picture path and target
 * info in their own classes and both prices as BigDecimal.
 */
package app.layout.data

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import java.math.BigDecimal

class LayoutTemplateItem constructor(bffData: LayoutTemplateData) {
    val act = bffData.act
    val color = bffData.color
    val displayDef = bffData.displayDef
    val link = bffData.link
    val order = bffData.order
    val picHeight = bffData.picHeight
    val picWidth = bffData.picWidth
    val picturePath = bffData.picturePath?.let { PicturePathData(it) }
    /**
     * Parsing the value's text keeps the digits as printed, so a price that prints as 19.9 becomes
     * exactly 19.9.
     */
    val price = bffData.price?.let { BigDecimal(it.toString()) }
    /** Kept as text, as the layout template model holds it. */
    val salePageId = bffData.salePageId?.toString()
    val slaveTitle = bffData.slaveTitle
    val suggestPrice = bffData.suggestPrice?.let { BigDecimal(it.toString()) }
    val targetInfo = bffData.targetInfo?.let { TargetInfoData(it) }
    val title = bffData.title
}
