package com.torlanix.event

import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * Posted on the EventBus when the picture at the head of a sale page list is tapped; the list
 * opens what [layoutTemplateData] links to.
 */
class SalePageHeadClickEvent(val layoutTemplateData: LayoutTemplateData)
