package com.torlanix.cms

import app.config.AppConfig
import app.promotion.model.SalePageInfo
import com.apollographql.apollo.api.Error
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The CMS pages as the home tab and custom pages load them (CmsRepoV2, GraphQL against the
 * stand-in shop server): the sections of a page in order, custom pages by path, paging of the
 * centre modules, and the error codes the server may answer with.
 */
@RunWith(RobolectricTestRunner::class)
class CmsHomePageTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        GraphQlClients.useStandIn()
    }

    @Test
    fun homePageShowsItsSectionsInOrder() = runBlocking {
        val page = CmsRepoV2(1).queryWithHeader(CmsPageType.MainPage, null, null)

        assertEquals(
            listOf(CmsModuleEnum.HeaderA, CmsModuleEnum.BannerA, CmsModuleEnum.BlogA, CmsModuleEnum.ProductA, CmsModuleEnum.ProductB, CmsModuleEnum.CateringReservation, CmsModuleEnum.CateringReservationOrders),
            page.moduleResponses.map { it.type },
        )
        @Suppress("UNCHECKED_CAST")
        val products = page.moduleResponses[3].data as List<SalePageInfo>
        assertEquals(listOf(201, 202), products.map { it.salePageId })
        assertEquals("Harbour Goods", page.pageTitle)
    }

    @Test
    fun customPageIsFoundByItsPath() = runBlocking {
        val page = CmsRepoV2(1).queryOnlyCenter(10, CmsPageType.CustomPage, "new-in", 0)

        assertEquals(listOf(CmsModuleEnum.ProductA), page.moduleResponses.map { it.type })
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(202, 201, 103), (page.moduleResponses[0].data as List<SalePageInfo>).map { it.salePageId })
    }

    @Test
    fun centreModulesComeInPagesUntilNoNextIndex() = runBlocking {
        val repo = CmsRepoV2(1)
        val first = repo.queryOnlyCenter(3, CmsPageType.MainPage, null, 0)
        assertEquals(3, first.moduleResponses.size)
        assertEquals(3, first.nextIndex)

        // Paging worked through: a size of 3 from index 0 gives three modules and nextIndex 3;
        // asking again from 3 gives the last three, and nextIndex -1 marks that no page follows.
        val last = repo.queryOnlyCenter(3, CmsPageType.MainPage, null, first.nextIndex)
        assertEquals(listOf(CmsModuleEnum.ProductB, CmsModuleEnum.CateringReservation, CmsModuleEnum.CateringReservationOrders), last.moduleResponses.map { it.type })
        assertEquals(-1, last.nextIndex)
    }

    @Test
    fun knownCmsErrorCodesBecomeDisplayCodesOthersNot() {
        val repo = CmsRepoV2(1)
        // Builds an error the way the server reports a code: under extensions, with the key code.
        fun error(code: String) = Error("cms", emptyList(), mapOf("extensions" to mapOf("code" to code)))

        assertTrue(repo.mapErrorCode(listOf(error("CMS_NO_THEME_CONFIG"))) is DisplayCodeException)
        assertTrue(repo.mapErrorCode(listOf(error("CMS_THEME_ERROR"))) is DisplayCodeException)
        assertNull(repo.mapErrorCode(listOf(error("SOMETHING_ELSE"))))
    }
}
