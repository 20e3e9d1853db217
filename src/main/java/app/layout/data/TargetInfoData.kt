/*
 * Copies a layout template's target info into plain fields, each a nullable string taken over
 * unchanged from the GraphQL fragment.
 */
package app.layout.data

import com.torlanix.graphql.api.fragment.LayoutTemplateData

class TargetInfoData constructor(bffLayoutTargetInfo: LayoutTemplateData.TargetInfo) {
    val targetAct: String? = bffLayoutTargetInfo.targetAct
    val targetId: String? = bffLayoutTargetInfo.targetId
    val targetPosition: String? = bffLayoutTargetInfo.targetPosition
    val targetProperty: String? = bffLayoutTargetInfo.targetProperty
    val targetType: String? = bffLayoutTargetInfo.targetType
}
