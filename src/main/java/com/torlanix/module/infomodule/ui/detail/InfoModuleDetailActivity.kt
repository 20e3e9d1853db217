/*
 * Reads the detail type, id and title from the starting intent's extras and hands them to a new
 * InfoModuleDetailFragmentV2 under the argument keys that fragment gets.
 */
package com.torlanix.module.infomodule.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torlanix.activity.NyBaseContentFragmentActivity

open class InfoModuleDetailActivity : NyBaseContentFragmentActivity() {

    override fun createFragment(): Fragment {
        val intent = intent
        // With no extras, an empty bundle is used, so the lookups below give nulls and a zero id.
        val bundle = intent.extras ?: Bundle()
        val type = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Type")
        val infoModuleDetailId = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Id")
        val title = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider.Title")

        // Throws if the type or title extra is missing. A missing id becomes 0 and does not throw.
        return createDetailFragment(type!!, infoModuleDetailId, title!!)
    }

    private fun createDetailFragment(type: String, infoModuleDetailId: Int, title: String): Fragment {
        val fragment = InfoModuleDetailFragmentV2()
        val arguments = Bundle()
        arguments.putString("infomoduleType", type)
        arguments.putInt("infomoduleDetailId", infoModuleDetailId)
        arguments.putString("com.torlanix.module.infomodule.ui.detail.title", title)
        fragment.arguments = arguments
        return fragment
    }
}
