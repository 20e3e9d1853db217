/*
 * Registers this device's push token with the web API. It does a first registration that returns a
 * member guid, or a lighter token update once a guid is stored. registerFirstTime serializes a
 * NotifyRegister, AES-encrypts it, signs the result with HMAC-SHA512 and sends it as request
 * headers. On success it stores the guid, token and uAUTH cookie. updateRegisterToken falls back
 * to registerFirstTime when no guid exists, and both paths clear the advertising-ID update flag
 * only after a successful response.
 */
package gcm

import android.content.Context
import android.provider.Settings
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import analytics.AdvertisingIdProvider
import analytics.PrefsUtils
import api.client.WebApiClient
import app.config.AppConfig
import app.errorcode.unwrapBody
import app.message.EncodedMessage
import app.prefs.CookieStore
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.resources.StringIds
import app.util2.CookieHelper
import com.emarsys.Emarsys
import com.torlanix.data.aes.CipherData
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.notify.NotifyRegister
import com.torlanix.thirdpartysdk.EmarsysSupport
import api.ApiReturnCode
import environment.AppEnvironment
import app.errorcode2.EventQueue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@StabilityInferred(parameters = 0)
class GcmRegister(private val context: Context) {
    /**
     * Supplies the error values passed to unwrapBody and the exceptions thrown when the return
     * code is not API0001.
     */
    private val helper = EventQueue()

    /**
     * Returns the provider whose storage prefs hold the advertising-ID update flag that both paths
     * read or clear.
     */
    @VisibleForTesting
    fun getAdvertisingProvider(): AdvertisingIdProvider =
            AdvertisingIdProvider.getInstance()

    /**
     * The request body travels only in the timeStamp, cipherText and signature headers. The
     * register date is committed before the return code is checked, so a rejected attempt still
     * records a date before gcmRegisterError is thrown.
     */
    suspend fun registerFirstTime(token: String?, advertisingId: String?) {
        val deviceId: String = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
        val shopId = AppConfig.getMaxCount()
        val baseUrl = AppConfig.getBaseUrl()
        val notifyRegister = NotifyRegister()
        notifyRegister.UDID = deviceId
        notifyRegister.ShopID = shopId
        notifyRegister.PlatformID = "Android"
        notifyRegister.token = token
        notifyRegister.AdvertisingId = advertisingId
        notifyRegister.appVer = baseUrl
        val notifyRegisterJson = AppEnvironment.gson.toJson(notifyRegister)
        val encodedMessage = EncodedMessage(AppConfig.headerBytes, AppConfig.bodyBytes, AppConfig.textBytes)
        var cipherMessage = ""
        // UTF-16LE turns each BMP character of the JSON into two bytes, so "{}" becomes 4 bytes,
        // which PKCS7 pads to one 16-byte block.
        val payloadTextEncoding = "UTF-16LE"
        val cipherData = CipherData()
        try {
            val payload = notifyRegisterJson.toByteArray(charset(payloadTextEncoding))
            // The AES key bytes also serve as the IV
            val key = SecretKeySpec(encodedMessage.headerBytes, "AES")
            // Takes the first 16 bytes of headerBytes, so headerBytes must be at least that long,
            // and it must also be a valid AES key length (16, 24 or 32).
            val iv = IvParameterSpec(encodedMessage.headerBytes, 0, 16)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
            val encrypted = cipher.doFinal(payload)
            // NO_WRAP yields one line of Base64 with no newlines, which a header value can carry.
            cipherMessage = String(android.util.Base64.encode(encrypted, android.util.Base64.NO_WRAP), charset("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cipherData.cipherText = cipherMessage
        val hour = 60
        val sec = 60
        // Seconds since the epoch, shifted by eight hours
        val timezoneOffset = (8 * hour * sec).toLong()
        var timeStamp = System.currentTimeMillis() / 1000 + timezoneOffset
        val timeStampInString = timeStamp.toString()
        cipherData.timeStamp = timeStampInString
        var bufferedMac = ""
        val messageTextEncoding = "UTF-8"
        try {
            val secretKey = SecretKeySpec(encodedMessage.bodyBytes, "HmacSHA512")
            val mac = Mac.getInstance("HmacSHA512")
            mac.init(secretKey)
            // The MAC input joins timestamp, text and Base64 ciphertext with no separators, keyed
            // by bodyBytes.
            val encrypted = mac.doFinal(java.lang.String(String.format("%s%s%s", timeStampInString, encodedMessage.text, cipherMessage)).getBytes(charset(messageTextEncoding)))
            val buffer = StringBuffer()
            for (b in encrypted) {
                // Adding 0x100 and dropping the first character zero-pads each byte. For example,
                // 0x0A becomes "10a" and then "0a", so the 64-byte digest becomes 128 lowercase
                // hex characters.
                buffer.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
            }
            bufferedMac = buffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cipherData.signature = bufferedMac
        val header = HashMap<String, String>()
        header.put("timeStamp", cipherData.timeStamp)
        header.put("cipherText", cipherData.cipherText)
        header.put("signature", cipherData.signature)
        val returnCode = WebApiClient.webApiService.getNotifyRegisterRequest(header).unwrapBody(helper.apiServer011Error)
        val migrationKeyPreferences = AppMigrationPrefs.getInstance()
        val sdf = SimpleDateFormat(AppContextHolder.getResources().getString(StringIds.date_format_yyyy_mm_dd_hh_mm))
        val currentDate = Date()
        val editor = migrationKeyPreferences.prefs.edit()
        editor.putString("appRegisterDate", sdf.format(currentDate))
        editor.commit()
        if (ApiReturnCode.API0001.toString() != returnCode.ReturnCode) {
            throw helper.gcmRegisterError(Exception("Error when register GCM token"))
        }
        val memberPrefs = MemberPreferences()
        val guid = returnCode.Data
        // preferences can be null until initPreferences runs, and the !! calls below depend on
        // this check.
        if (memberPrefs.preferences == null) {
            memberPrefs.initPreferences()
        }
        val memberEditor = memberPrefs.preferences!!.edit()
        memberEditor.putString("com.torlanix.app.guid", guid)
        memberEditor.commit()
        val tokenEditor = memberPrefs.preferences!!.edit()
        tokenEditor.putString("com.torlanix.gcm.token", token)
        tokenEditor.commit()
        updatePushToken(token)
        // The uAUTH value is committed synchronously before refreshCookieString runs, so it is
        // already stored when the cookie string is rebuilt.
        CookieStore.from(context).prefs.edit().putString("com.torlanix.cookie.uauth", returnCode.uAUTH).commit()
        CookieHelper.refreshCookieString(context)
        PrefsUtils.putBooleanCommit(getAdvertisingProvider().storage.prefs, "com.torlanix.analystics.advertisingIdProvider.update", false)
    }

    /**
     * Does nothing unless EmarsysSupport reports the SDK as enabled.
     */
    fun updatePushToken(token: String?) {
        if (EmarsysSupport.isEmarsysEnabled()) {
            Emarsys.getPush().setPushToken(token)
        }
    }

    /**
     * Takes one of three paths. With no stored guid it does a full registration. With the same
     * token and no pending flag it returns without a request. Otherwise it calls the update API
     * and caches the token. For example, a cached "abc" with a new "abc" and the flag false sends
     * nothing, but with the flag true it sends anyway.
     */
    suspend fun updateRegisterToken(token: String?, advertisingId: String?) {
        val memberPrefs = MemberPreferences()
        val guid = memberPrefs.getGuid()
        // The flag is read once, up front, so the clear below happens only if it was set at the
        // start.
        val isAdidUpdate = getAdvertisingProvider().storage.prefs.getBoolean("com.torlanix.analystics.advertisingIdProvider.update", false)
        updatePushToken(token)
        if (guid.isNullOrEmpty()) {
            registerFirstTime(token, advertisingId)
            return
        }
        val cachedToken = memberPrefs.getString("com.torlanix.gcm.token")
        // A null token against a null cached token counts as unchanged.
        val shouldUpdate = token != cachedToken || isAdidUpdate
        if (!shouldUpdate) {
            return
        }
        val appVer = AppConfig.getBaseUrl()
        val returnCode = WebApiClient.webApiService.getNotifyUpdateTokenRequest(guid, token, advertisingId, appVer).unwrapBody(helper.apiServer012Error)
        if (returnCode.ReturnCode != ApiReturnCode.API0001.toString()) {
            throw helper.gcmUpdateError(Exception("Error when update GCM token"))
        }
        val editor = memberPrefs.preferences!!.edit()
        editor.putString("com.torlanix.gcm.token", token)
        editor.commit()
        if (isAdidUpdate) {
            PrefsUtils.putBooleanCommit(getAdvertisingProvider().storage.prefs, "com.torlanix.analystics.advertisingIdProvider.update", false)
        }
    }
}
