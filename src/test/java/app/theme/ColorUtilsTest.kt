/*
 * Checks that isHexColor accepts only "#" followed by exactly six hex digits in either case. It
 * rejects a missing hash, five or seven digits, and a non-hex letter.
 */
package app.theme

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {

    @Test
    fun onlyAHashAndSixHexDigitsMakeAColour() {
        assertTrue(ColorUtils.isHexColor("#1a2B3c"))
        assertFalse(ColorUtils.isHexColor("1a2B3c"))
        assertFalse(ColorUtils.isHexColor("#1a2B3"))
        assertFalse(ColorUtils.isHexColor("#1a2B3c4"))
        assertFalse(ColorUtils.isHexColor("#1a2B3g"))
    }
}
