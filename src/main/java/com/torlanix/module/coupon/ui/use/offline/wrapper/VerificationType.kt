/*
 * Maps type-definition strings to App or POSScan, matching them case-insensitively and falling
 * back to App when nothing matches.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper


enum class VerificationType private constructor(val typeDef: String) {
    App("AppAndWeb"),
    POSScan("FrontlineOrPos");

    companion object {
        fun fromTypeDef(typeDef: String?): VerificationType {
            return values().firstOrNull {
                it.typeDef.equals(typeDef, ignoreCase = true)
            } ?: App
        }
    }
}
