/*
 * Reports whether an optional date's millisecond value reaches a fixed cutoff; a null date or a
 * NumberFormatException while reading it yields false.
 */
package brivanor.loyaltypoint

import com.torlanix.data.model.gson.TorlanixDate

object ExpireDate {

    @JvmStatic
    fun isNeverExpire(expireDate: TorlanixDate?): Boolean {
        var result = false
        try {
            if (expireDate != null) {
                result = expireDate.timeLong.toDouble() >= 253402185600000.0
            }
        } catch (ex: NumberFormatException) { }

        return result
    }
}
