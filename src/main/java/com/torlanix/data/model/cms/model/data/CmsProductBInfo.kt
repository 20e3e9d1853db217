package com.torlanix.data.model.cms.model.data

/**
 * Extra settings of a ProductB module beyond its products; the module sends none yet.
 */
class CmsProductBInfo
