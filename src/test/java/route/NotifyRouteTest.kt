package route

import app.routing.RouterConfig
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.router.NotifyDeterminerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A push message is turned into a route by the router engine through the app's notification
 * matchers: a sale page message leads to the product page of its id, or of its product code.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyRouteTest {

    @Before
    fun startRouter() {
        NyRouterEngine.init(RuntimeEnvironment.getApplication(), listOf(RouterConfig(), object : RouteProvider() {
            override val determiners = NotifyDeterminerRegistry.NOTIFY_DETERMINERS
        }))
    }

    private fun resolve(targetType: String, customField: String) =
        NyRouterEngine.instance.resolve(NotifyMessage().apply {
            TargetType = targetType
            CustomField1 = customField
        })

    @Test
    fun salePageMessageLeadsToTheProductPageOfItsId() {
        val meta = resolve("SalePage", " 123 ")
        assertEquals("com.torlanix.base.router.args.ProductPageActivity", meta.key)
        assertEquals(123, ProductPageActivityArgs.fromBundle(meta.args).pid)
    }

    @Test
    fun productCodeLeadsToTheHiddenPageOfThatCode() {
        val args = ProductPageActivityArgs.fromBundle(resolve("SalePage", "AB12").args)
        assertEquals(-1, args.pid)
        assertEquals("AB12", args.cyberItemId)
    }

    @Test
    fun fieldWithASlashLeadsNowhere() {
        assertTrue(resolve("SalePage", "a/b").isUnknown)
    }
}
