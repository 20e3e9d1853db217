package com.torlanix.data.model.cms.model.data

/**
 * Extra settings of a ProductA module beyond its products; the module sends none yet.
 */
class CmsProductAInfo
