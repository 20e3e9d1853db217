package cms

import api.client.BffClientHolder
import api.client.executeQuery
import app.config.AppConfig
import app.network2.RetrofitConfig
import app.promotion.model.SalePageInfo
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.graphql.api.cms.GetCmsPageWithHeaderQuery
import com.torlanix.graphql.api.type.DataArguments
import com.torlanix.standin.ShopServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The CMS home page as CmsRepoV2.queryWithHeader asks for it (GetCmsPageWithHeaderQuery on the
 * bff client, against the stand-in shop server), its modules turned into sections by
 * CmsModuleMapper: header first, then the centre modules in page order, product modules with the
 * sale pages they name.
 */
@RunWith(RobolectricTestRunner::class)
class CmsPageSectionsTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        // The first TLS handshake with the in-JVM server can be slow on a busy machine.
        BffClientHolder.bffClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        BffClientHolder.bffPersistedQueryClient = BffClientHolder.bffClient
    }

    private fun page(pathName: String?) = runBlocking {
        executeQuery(
            GetCmsPageWithHeaderQuery(
                shopId = 1,
                pageType = if (pathName == null) "index" else "custom",
                pathName = Input.optional(pathName),
                offset = Input.optional(0),
                dataArgs = Input.optional(DataArguments("AndroidApp", Input.optional(AppConfig.DEFAULT_PAGE_SIZE))),
            )
        ).data!!.cmsTheme!!
    }

    @Test
    fun homePageShowsItsSectionsInOrder() {
        val theme = page(null)
        val sections = theme.header!!.data!!.mapNotNull { it?.fragments?.cmsModule?.toCmsModuleItem() } +
            theme.center!!.data!!.mapNotNull { it?.fragments?.cmsModule?.toCmsModuleItem() }

        assertEquals(
            listOf(CmsModuleEnum.HeaderA, CmsModuleEnum.BannerA, CmsModuleEnum.BlogA, CmsModuleEnum.ProductA, CmsModuleEnum.ProductB),
            sections.map { it.type },
        )
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(201, 202), (sections[3].data as List<SalePageInfo>).map { it.salePageId })
        assertEquals("Harbour Goods", theme.pageMetaData?.pageContent?.pageTitle)
    }

    @Test
    fun customPageIsFoundByItsPath() {
        val sections = page("new-in").center!!.data!!.mapNotNull { it?.fragments?.cmsModule?.toCmsModuleItem() }

        assertEquals(listOf(CmsModuleEnum.ProductA), sections.map { it.type })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(202, 201, 103), (sections[0].data as List<SalePageInfo>).map { it.salePageId })
    }
}
