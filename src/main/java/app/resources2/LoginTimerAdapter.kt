/*
 * Records two independent start times on the login activity and reports the milliseconds elapsed
 * since each. Each start method returns the timestamp it stored.
 */
package app.resources2

import app.login.ui.LoginTimer

import com.torlanix.module.login.LoginMainActivity

class LoginTimerAdapter(private val activity: LoginMainActivity) : LoginTimer {
    override fun startFirstTimer() = System.currentTimeMillis().also { activity.mFirstStartTime = it }

    override fun startSecondTimer() = System.currentTimeMillis().also { activity.mSecondStartTime = it }

    /**
     * Example: a start at 1000 ms read at 1500 ms gives 500; before any start the result is
     * measured from whatever mFirstStartTime holds.
     */
    override fun getFirstElapsed() = System.currentTimeMillis() - activity.mFirstStartTime

    override fun getSecondElapsed() = System.currentTimeMillis() - activity.mSecondStartTime
}
