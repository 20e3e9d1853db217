package com.torlanix.module.hotsale

import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity

/**
 * The hot-sale ranking on its own screen, as hot-sale links and notifications open it.
 */
class HotSaleRankingActivity : NyBaseContentFragmentActivity() {
    override fun createFragment(): Fragment = HotSaleRankingFragment()
}
