package route

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.res2.AppContextHolder
import app.routing.RouterConfig
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.productbrand.category.BrandTelreMexActivity
import com.torlanix.productbrand.list.BrandListFragment
import com.torlanix.router.PackageRouteProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A shop link (deep link, CMS or push URL) is resolved by the router with the routes and URL
 * matchers the app starts it with (TorlaNixApplication: RouterConfig, then the package's
 * RouteRegistry and determiners) and opened from the current screen: a brand link opens that
 * brand's sale page list, a link without a brand name the brand list in the content holder.
 */
@RunWith(RobolectricTestRunner::class)
class ShopUrlRouteTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun startRouter() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder(app)
        AppConfig.context = app
        NyRouterEngine.init(app, listOf(RouterConfig(), PackageRouteProvider(app.packageName)))
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Opens the shop's own link with this path, as OpenUrlAction does, and returns the started screen. */
    private fun open(path: String): Intent {
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}$path").navigate(activity)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun brandLinkOpensThatBrandsPage() {
        val intent = open("/v2/Brand/harbour?shopCategoryId=12")

        assertEquals(BrandTelreMexActivity::class.java.name, intent.component?.className)
        val args = BrandSalePageArg.fromBundle(intent.extras!!)
        assertEquals("harbour", args.brandId)
        assertEquals(12, args.categoryId)
        assertNull(args.sortMode)
    }

    @Test
    fun brandLinkKeepsItsSortAndDropsACategoryThatIsNoNumber() {
        val args = BrandSalePageArg.fromBundle(open("/v2/Brand/kiln?sortMode=PriceHighToLow&shopCategoryId=pots").extras!!)

        assertEquals("kiln", args.brandId)
        assertEquals("PriceHighToLow", args.sortMode)
        assertNull(args.categoryId)
    }

    @Test
    fun brandLinkWithoutANameShowsTheBrandListInTheContentHolder() {
        val intent = open("/v2/Brand")
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)

        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(holder.supportFragmentManager.fragments.any { it is BrandListFragment })
    }

    @Test
    fun nftLinkOpensTheNftList() {
        val meta = NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}/V2/telriNex/RedirectToNFT")

        assertEquals("NFTList", WebActivityArgs.fromBundle(meta.args).targetArguments.get("targetPage").toString())
    }
}
