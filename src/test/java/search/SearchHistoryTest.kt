package search

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search page's kept keywords: a keyword searched again moves to the end, and only the latest
 * ten are kept.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    private lateinit var history: SearchHistory

    @Before
    fun setUp() {
        history = SearchHistory(RuntimeEnvironment.getApplication())
    }

    @Test
    fun historyMovesARepeatedKeywordToTheEndAndKeepsTheLatestTen() {
        (1..11).forEach { history.addHistory("k$it") }
        history.addHistory("k5")

        val kept = history.getHistory().toList()
        assertEquals(10, kept.size)
        assertEquals("k2", kept.first())
        assertEquals("k5", kept.last())
    }
}
