/*
 * Holds a single MemberPreferences instance, created when the holder is constructed.
 */
package backinstock

import app.res2.MemberPreferences

class BackInStockStateHolder {
    val idManager: MemberPreferences = MemberPreferences()
}
