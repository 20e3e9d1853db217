package route

import androidx.appcompat.app.AppCompatActivity
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.product.ProductPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message is turned into a screen by the router engine the app starts with (its
 * notification matchers), and opening that route starts the screen with the message's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyRouteTest {

    private fun message(targetType: String, customField: String) = NotifyMessage().apply {
        TargetType = targetType
        CustomField1 = customField
    }

    @Test
    fun salePageMessageOpensTheProductPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val meta = NyRouter.routeMetaForMessage(message("SalePage", " 123 "))!!
        meta.navigate(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, started.component?.className)
        assertEquals(123, ProductPageActivityArgs.fromBundle(started.extras!!).pid)
    }

    @Test
    fun productCodeMessageOpensTheHiddenPageByCode() {
        val meta = NyRouter.routeMetaForMessage(message("SalePage", "AB12"))!!
        val args = ProductPageActivityArgs.fromBundle(meta.args)
        assertEquals(-1, args.pid)
        assertEquals("AB12", args.cyberItemId)
    }

    @Test
    fun messageWithoutRouteIsUnknown() {
        val meta = NyRouter.routeMetaForMessage(message("SalePage", "a/b"))
        assertTrue(meta == null || meta.isUnknown)
    }
}
