package com.torlanix.data.model.infomodule

/**
 * One info module a home template asks for: its id, its type and its place in the template.
 */
class InfoModuleClientOfficial {
    @JvmField
    var InfoModuleId: String = ""

    @JvmField
    var InfoModuleType: String = ""

    @JvmField
    var Order: Int = 0
}
