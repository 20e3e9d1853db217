package com.torlanix.data.model.apirequest

import com.torlanix.data.model.infomodule.InfoModuleClientOfficial

/**
 * Parameters of the official info module (blog) request of the home page: the shop and the info
 * modules its templates name; the caller fills them in after construction.
 */
class InfoModuleOfficialValues {
    @JvmField
    var shopId: Int = 0

    @JvmField
    val infoModuleClients: ArrayList<InfoModuleClientOfficial> = ArrayList()
}
