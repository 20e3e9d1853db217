/*
 * Holds an untyped shareprefs object and forwards session start and stop to it, cast as a
 * SessionTracker. A null field makes both calls no-ops. getInstance lazily builds one shared
 * helper under double-checked locking. That shared helper leaves shareprefs null until someone
 * assigns the field.
 */
package app.coupon.detail2

import login.LoginManager2
import session.SessionTracker

open class PhoneShareprefsHelper private constructor() {

    @JvmField
    var shareprefs: Any? = null

    constructor(phoneShareprefs: LoginManager2) : this() {
        this.shareprefs = phoneShareprefs

    }

    constructor(mode: Int) : this()

    fun startSession() {
        (shareprefs as SessionTracker?)?.start()
    }

    fun stopSession() {
        (shareprefs as SessionTracker?)?.stop()
    }

    companion object {

        @Volatile
        private var instance: PhoneShareprefsHelper? = null

        @JvmStatic
        fun getInstance(): PhoneShareprefsHelper {

            if (instance == null) {
                synchronized(PhoneShareprefsHelper::class.java) {
                    if (instance == null) {
                        instance = PhoneShareprefsHelper(0)
                    }

                }
            }
            // The not-null assertion cannot fail here, because the block above has just ensured
            // the field is set.
            return instance!!
        }
    }
}
