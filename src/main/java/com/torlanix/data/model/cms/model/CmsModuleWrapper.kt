package com.torlanix.data.model.cms.model

import com.torlanix.data.model.cms.CmsModuleEnum

/**
 * One parsed CMS module: its display data and the module type that picks its view.
 */
class CmsModuleWrapper<T>(
    val data: T,
    enum: CmsModuleEnum
) {
    val moduleType: CmsModuleEnum = enum
}
