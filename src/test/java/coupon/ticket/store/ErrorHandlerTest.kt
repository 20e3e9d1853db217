/*
 * Sets AppContextHolder.context to either an activity or the application, calls
 * ErrorHandler.handleError, and reads what Robolectric recorded as the latest toast.
 */
package coupon.ticket.store

import androidx.appcompat.app.AppCompatActivity
import app.res.StringResources
import app.res2.AppContextHolder
import com.torlanix.base.retrofit.DisplayCodeException
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    @Test
    fun aLostConnectionIsToldOnTheShownScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The toast's context comes from this holder, so the activity is set before the error is
        // handled.
        AppContextHolder.context = activity
        ErrorHandler.handleError(UnknownHostException("shop.example"))
        assertEquals(activity.getString(StringResources.network_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aServerCodeIsShownWithTheMessage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppContextHolder.context = activity
        ErrorHandler.handleError(DisplayCodeException("E1024"))
        // Only the code is checked, so the surrounding wording of the message can change without
        // breaking the test.
        assertEquals(true, ShadowToast.getTextOfLatestToast().contains("E1024"))
    }

    @Test
    fun nothingIsShownWithoutAScreen() {
        // With only the application as the context, there is no screen, so the handler must show
        // no toast at all.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        ErrorHandler.handleError(UnknownHostException("shop.example"))
        assertNull(ShadowToast.getLatestToast())
    }
}
