/*
 * Supplies a new Bundle on each call, holding the sub-tab name under subTab.
 */
package callero

import android.os.Bundle
import navargs.putNavArg

class SubTabBundle(val subTab: String) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = Bundle()
        String::class.java.putNavArg(bundle, subTab, "subTab")
        return bundle
    }
}
