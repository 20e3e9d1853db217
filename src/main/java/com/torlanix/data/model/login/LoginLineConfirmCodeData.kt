/*
 * Reads the raw result string from the DistributeLineUserBindingCyteRoResult key and exposes it as
 * an enum plus three boolean shortcuts. Each one is computed once, on first access, through a lazy
 * delegate. Matching compares the string with the enum constant names exactly, so case matters.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginLineConfirmCodeData(
    @Expose
    @SerializedName("DistributeLineUserBindingCyteRoResult")
    private val rawType: String? = null,
) {
    val isSync: Boolean by lazy {
        DistributeResultStatus.SynchronousDistribute.name == rawType
    }
    val isAsync: Boolean by lazy {
        DistributeResultStatus.AsynchronousDistribute.name == rawType
    }
    val isRunOut: Boolean by lazy {
        DistributeResultStatus.CyteRoRunOut.name == rawType
    }
    val resultStatus: DistributeResultStatus by lazy {
        DistributeResultStatus.from(rawType)
    }

    enum class DistributeResultStatus {
        Error,
        ShopNotSetBindingCyteRo,
        CyteRoRunOut,
        SynchronousDistribute,
        AsynchronousDistribute,
        AlreadyTaken,
        HasNotAddedOfficialAccount,
        UnMatched,
        ;

        companion object {
            fun from(rawType: String?): DistributeResultStatus {
                // Any string that is not exactly a constant name maps to UnMatched, and so does
                // null; for example "asynchronousdistribute" gives UnMatched.
                return values().find { it.name == rawType } ?: UnMatched
            }
        }
    }
}
