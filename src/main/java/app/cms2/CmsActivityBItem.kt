/*
 * Pairs an activity B with its title as CMS item type 11; data returns the activity, not the
 * title.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsActivityBItem(val title: CalvoRio, val activity: CmsActivityB) : CmsItem<Any> {
    override val type: Int get() = 11

    override val data: Any get() = activity
}
