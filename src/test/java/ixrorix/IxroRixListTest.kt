package ixrorix

import app.config.AppConfig
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import talrebex.IxroRixFilter

/**
 * The staff board list as its screen loads it (IxroRixRepository on the GraphQL client of the
 * stand-in shop server, shown through the view model's rows), and the filters the view model
 * sends with a filtered page.
 */
@RunWith(RobolectricTestRunner::class)
class IxroRixListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val repository = IxroRixRepository()

    @Before
    fun setUp() {
        AppConfig.context = RuntimeEnvironment.getApplication()
        GraphQlClients.useStandIn()
    }

    @Test
    fun firstPageShowsTheShopsWorksAfterTheCountRow() {
        val wrapper = runBlocking { repository.getIxroRixListAndFilter(PagingInput(Input.fromNullable(20), 0)) }
        val rows = IxroRixListViewModel.toViewItems(IxroRixListViewModel(repository), wrapper)

        assertEquals(2, rows.size)
        val work = (rows[1] as IxroRixListItem.IxroRixItemView).ixroRixItem
        assertEquals("W1", work.workId)
        assertEquals("A tea table for four", work.staffName)
        assertEquals("Styled by our staff", work.brandName)
        assertEquals("https://localhost:8443/images/work-1.png", work.imageUrl)
    }

    @Test
    fun filterWithNoChoiceIsLeftOutAndAnUnknownKindComparesAsRange() {
        val filters = IxroRixListViewModel(repository).buildFilters(
            IxroRixFilter("category", emptyList(), "SINGLE"),
            IxroRixFilter("brand", listOf("B1"), "DOUBLE"),
            IxroRixFilter("height", listOf("150", "170"), "between"),
        )

        assertEquals(
            listOf(
                WorkFilterInput("brand", listOf("B1"), WorkFilterType.DOUBLE),
                WorkFilterInput("height", listOf("150", "170"), WorkFilterType.RANGE),
            ),
            filters,
        )
    }
}
