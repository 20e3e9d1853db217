package recaptcha

import android.app.Activity
import io.reactivex.Flowable

/**
 * The reCAPTCHA check that the member status and password reset requests carry. No reCAPTCHA SDK
 * is served to this build, so the client has no verifier and its [token] is empty: the server
 * decides what an empty token gets. It is tied to the screen's activity between
 * [attach]/[initialize] and [detach]/[release].
 */
class RecaptchaClient {

    private var activity: Activity? = null

    /**
     * Emits the token of one check, then completes.
     */
    val token: Flowable<String>
        get() = Flowable.just("")

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }

    fun initialize(activity: Activity) = attach(activity)

    fun release() = detach()
}
