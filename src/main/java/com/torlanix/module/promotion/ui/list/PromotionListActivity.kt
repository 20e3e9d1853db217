package com.torlanix.module.promotion.ui.list

import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity

/**
 * The promotion list on its own screen, as the promotion_list:// links open it; the link's extras
 * are the list's arguments (its child page, member card and page size).
 */
class PromotionListActivity : NyBaseContentFragmentActivity() {
    override fun createFragment(): Fragment = PromotionListFragment().apply { arguments = intent.extras }
}
