/*
 * Checks how the staff board list's view model turns picked filters into the WorkFilterInput list
 * of a filtered page query. The result is compared as a whole list, so both the order and the
 * count of filters are tested.
 */
package ixrorix

import app.config.AppConfig
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import talrebex.IxroRixFilter

/**
 * The filters the staff board list's view model sends with a filtered page (the list itself:
 * com.torlanix.ixrorix.WorksBoardJobTest).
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
    fun filterWithNoChoiceIsLeftOutAndAnUnknownKindComparesAsRange() {
        // The category filter has no values and is expected to be dropped. The brand filter's kind
        // string names a WorkFilterType directly, while "between" names none and is expected to
        // come out as RANGE.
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
