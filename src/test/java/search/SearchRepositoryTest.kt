package search

import app.config.AppConfig
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search2.FilterData
import search2.QueryOptions
import search2.SearchProductResultWrapper

/**
 * The search page's repository against the stand-in shop server: a keyword finds its products, the
 * price range of the options narrows them, and the filters list the categories of what was found.
 */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        GraphQlClients.useStandIn()
    }

    /** The classes run after this one in the same JVM get Android's main thread back. */
    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    @Test
    fun keywordFindsItsProducts() {
        val result = SearchRepository().searchProducts("tea", QueryOptions(), 0, 20)
            .blockingFirst() as SearchProductResultWrapper

        assertEquals(setOf("Glazed teapot", "Tea mug"), result.dataList.map { it.title }.toSet())
        assertEquals(2, result.paging.totalLength)
    }

    @Test
    fun priceRangeOfTheOptionsNarrowsTheResults() {
        val options = QueryOptions(originalMinPrice = " 400 ", originalMaxPrice = "1000")
        val result = SearchRepository().searchProducts("knife", options, 0, 20)
            .blockingFirst() as SearchProductResultWrapper

        assertEquals(listOf("Paring knife"), result.dataList.map { it.title })
    }

    @Test
    fun filtersCountTheFoundProductsPerCategory() {
        val filters = SearchRepository().getSearchFilters("knife", QueryOptions())
            .blockingFirst() as FilterData

        val categories = filters.categoryData!!.categories
        assertEquals(2, filters.categoryData!!.totalCount)
        assertEquals(listOf(2), categories.map { it.count })
    }
}
