package app.observers

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MutableLiveEventTest {

    @Test
    fun anEventReachesTheObserverOnceAndNotALaterOneNorTheStartingValue() {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val event = MutableLiveEvent("starting state")
        val first = mutableListOf<String>()
        event.observe(owner) { first.add(it) }

        event.value = "show dialog"
        val later = mutableListOf<String>()
        event.observe(owner) { later.add(it) }

        assertEquals(listOf("show dialog"), first)
        assertEquals(emptyList<String>(), later)
    }
}
