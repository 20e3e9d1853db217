package com.torlanix.thirdpartysdk

import app.config.AppConfig
import app.login3.VIPMemberHashInfoRepo
import app.sdk.config.EmarsysSdkOptionInfo
import app.sdk.config.SdkVendor
import com.emarsys.Emarsys
import environment.AppEnvironment

/**
 * The Emarsys SDK entry of the shop's config: whether it is switched on and its options. The
 * contact field value names what identifies a member to Emarsys: "OuterID" or "MemberCode" for
 * those ids, "PhoneHashed" or "EmailHashed" for the member's hashed phone or e-mail.
 */
object EmarsysSupport {

    private val sdkEntry by lazy { AppConfig.findSdkEntry(SdkVendor.Emarsys.value) }

    private val optionInfo: EmarsysSdkOptionInfo? by lazy {
        sdkEntry?.option?.let { AppEnvironment.gson.fromJson(it, EmarsysSdkOptionInfo::class.java) }
    }

    /**
     * A missing entry or enable flag counts as off.
     */
    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean
        get() = sdkEntry?.enable ?: false

    @JvmStatic
    fun isEnabled(): Boolean = isEnabled

    @JvmStatic
    fun isEmarsysEnabled(): Boolean = isEnabled

    @JvmStatic
    fun getSdkOptionInfo(): EmarsysSdkOptionInfo? = optionInfo

    /**
     * What identifies a member to Emarsys; empty when the options name nothing.
     */
    val idType: String
        get() = optionInfo?.contactFieldValue.orEmpty()

    val EMARSYS_CONTACT_FIELD_VALUE_TYPE: String
        get() = idType

    /**
     * Sets the signed-in member's hashed phone or e-mail, as the contact field value names, as
     * the Emarsys contact; on logout the contact is cleared instead. Nothing is set when the
     * hash is not available.
     */
    suspend fun sendVipMemberHashInfo(isLogout: Boolean) {
        if (isLogout) {
            Emarsys.clearContact()
            return
        }
        val hashInfo = VIPMemberHashInfoRepo().getVIPMemberHashInfo()?.data ?: return
        val value = when {
            idType.equals("EmailHashed", ignoreCase = true) -> hashInfo.emailHashed
            else -> hashInfo.phoneHashed
        }
        if (!value.isNullOrEmpty()) {
            Emarsys.setContact(optionInfo?.contactFieldId?.toIntOrNull() ?: 0, value)
        }
    }
}
