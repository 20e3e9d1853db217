/*
 * Click listener that sets the banner's checked list mode from a fixed mode number.
 */
package layout.items

import android.view.View
import app.order.ListMode
import com.torlanix.category.newcategory.RadioBannerV2

internal class RadioBannerClickListener constructor(private val banner: RadioBannerV2, private val mode: Int): View.OnClickListener{

    override fun onClick(v: View?){
        // Mode 0 selects BRIEF and 1 selects STANDARD; any other value, negatives included,
        // selects LIST.
        when (mode) {
            0 -> banner.setCheckedMode(ListMode.BRIEF)
            1 -> banner.setCheckedMode(ListMode.STANDARD)
            else -> banner.setCheckedMode(ListMode.LIST)
        }
    }
}
