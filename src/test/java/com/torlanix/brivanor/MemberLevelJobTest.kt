/*
 * Follows the member card's level icon to the member level screen and checks what it shows for
 * member 0912000001. The current tier should read Silver, and the pager's first page should be
 * titled Gold. That page should hold a single progress row stating the spend needed to upgrade.
 */
package com.torlanix.brivanor

import android.view.View
import app.member.progress.MemberProgressView
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.v2.level.LevelUpgradeView
import com.torlanix.brivanor.v2.level.MemberLevelFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member card's level icon opens the member level screen: the member's tier and the next tier's upgrade progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberLevelJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun levelScreenShowsTierAndNextTierProgress() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.row(zone, 0).findViewById<View>(ViewIds.membercard_level_explanation).performClick()
        val screen = MemberZoneApp.nextScreen()
        val level = screen.supportFragmentManager.fragments.filterIsInstance<MemberLevelFragment>().first()
        // The pager gets its pages only after the level data arrives, so a pager with no children
        // means the data has not loaded yet. If 15 s pass, the assertions below run anyway.
        MemberZoneApp.waitFor { level.viewPager.childCount > 0 }
        assertEquals("Silver", level.cardNameText.text.toString())
        assertEquals("Gold", level.pagerAdapter.getPageTitle(0))
        // The next tier's page shows its trades-sum condition as a progress bar.
        assertEquals(1, (level.viewPager.getChildAt(0) as LevelUpgradeView).rateLayout.childCount)
        // This cast holds only while rateLayout's first child is a MemberProgressView; any other
        // view throws ClassCastException instead of failing an assertion.
        val progress = (level.viewPager.getChildAt(0) as LevelUpgradeView).rateLayout.getChildAt(0) as MemberProgressView
        assertEquals("Spend NT\$10,000 to upgrade", progress.upgradeConditionView.text.toString())
    }
}
