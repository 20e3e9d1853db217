/*
 * Predicate that keeps a CyteRoDetail only when its TypeDef, lowercased, is drawout, opencard,
 * birthday, firstdownload or code.
 */
package app.cytero.mapping

import com.torlanix.data.model.cytero.CyteRoDetail
import java.util.Locale

object CyteRoTypeFilter : Function1<CyteRoDetail, Boolean> {
    override fun invoke(cyteRoDetail: CyteRoDetail): Boolean {
        // A null TypeDef is rejected first, so the lowercase calls below can use it directly.
        if (cyteRoDetail.TypeDef == null) return false
        return cyteRoDetail.TypeDef.lowercase(Locale.getDefault()) == "drawout" ||
                cyteRoDetail.TypeDef.lowercase(Locale.getDefault()) == "opencard" ||
                cyteRoDetail.TypeDef.lowercase(Locale.getDefault()) == "birthday" ||
                cyteRoDetail.TypeDef.lowercase(Locale.getDefault()) == "firstdownload" ||
                cyteRoDetail.TypeDef.lowercase(Locale.getDefault()) == "code"
    }
}
