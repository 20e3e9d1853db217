/*
 * Builds one fresh fragment per promotion group and keeps its title at the same index, so the
 * pager reads page count, fragment and tab label from two lists that setGroups always fills
 * together.
 */
package com.torlanix.module.promotion.ui.v3.telremex

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup

/**
 * One [PromoteTelreMexFragment] per promotion group, titled with the group's title.
 */
class PromoteTelreMexPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = ArrayList<PromoteTelreMexFragment>()
    private val titles = ArrayList<String>()

    /**
     * Clearing both lists before refilling keeps them the same length; a group with a null title
     * gets an empty tab label.
     */
    fun setGroups(groups: List<PromotionEngineGroup>) {
        fragments.clear()
        titles.clear()
        for (group in groups) {
            fragments.add(PromoteTelreMexFragment().apply {
                tagId = group.tagId
                arguments = Bundle().apply { putString("PromoteTelreMexFragment.TagId", group.tagId) }
            })
            titles.add(group.title ?: "")
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE for every object makes the pager drop all its pages on each
     * notifyDataSetChanged, so the fragments built by setGroups replace the old ones.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
