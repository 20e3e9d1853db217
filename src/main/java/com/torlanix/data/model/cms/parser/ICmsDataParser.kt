/*
 * Contract for CMS module parsers: each turns one module item, with typed attributes and data,
 * into wrapped display models.
 */
package com.torlanix.data.model.cms.parser

import cms.CmsModuleItem
import com.torlanix.data.model.cms.model.CmsModuleWrapper

open interface ICmsDataParser<Attr, Data, Output> {

    fun parse(
        response: CmsModuleItem<out Attr, out Data>
    ): List<CmsModuleWrapper<Output>>
}
