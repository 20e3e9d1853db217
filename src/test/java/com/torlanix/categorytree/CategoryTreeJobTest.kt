package com.torlanix.categorytree

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds
import app.resources.ViewIds
import callero.Router
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.standin.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import product.sale.SalePage2

/**
 * On a coupon's products page, a member who holds the coupon taps the category row; the
 * category tree sheet lists the shop's categories, the member picks Tea and confirms, and the
 * page shows the coupon's products of that category only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CategoryTreeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun pickedCategoryShowsItsProducts() {
        val main = MemberZoneApp.signedInMain("0912000003", "matcha-3")
        // The member took the coupon earlier, so the page shows its categories and products.
        MemberZoneApp.serverPost("/WebApi/CyteRo/SetMemberCyteRoByCyteRoId?cyteRoId=401")
        Router.couponProductRoute(401, 0, "arg_from_other").navigate(main, null)
        val page = MemberZoneApp.nextScreen()
        val products = page.supportFragmentManager.fragments.filterIsInstance<CouponProductFragment>().single()
        val titles = { products.itemList.mapNotNull { (it.itemData as? SalePage2)?.title } }
        // Both conditions are needed: the click below targets the first item of view type 1, and
        // indexOfFirst would give -1 if that row were not in the list yet.
        MemberZoneApp.waitFor { titles().size == 5 && products.itemList.any { it.viewType == 1 } }
        // The predicate accepts any RecyclerView, so this takes the first one found under the
        // fragment's view.
        val list = AppStart.find(products.requireView(), RecyclerView::class.java) { true }!!
        list.findViewHolderForAdapterPosition(products.itemList.indexOfFirst { it.viewType == 1 })!!.itemView.performClick()
        // Idling the main looper runs the work queued by the click, so the sheet is in the
        // fragment manager before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = page.supportFragmentManager.findFragmentByTag("CouponCategory") as CategoryTreeBottomSheetDialogFragment
        // The Compose content's root is the container's first child; as ViewRootForTest it exposes
        // the semantics owner that nodes() reads.
        val tree = sheet.requireView().findViewById<ComposeView>(ViewIds.compose_container).getChildAt(0) as ViewRootForTest
        fun nodes() = tree.semanticsOwner.getAllSemanticsNodes(true)
        fun tap(text: String) {
            // first throws if no node carries exactly this text, so a missing label fails the test
            // here, before any click.
            nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                .config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = { nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // The categories may not be in the tree when the sheet first shows, so this waits for Tea
        // before checking the full list.
        MemberZoneApp.waitFor { shown().contains("Tea") }
        assertTrue(shown().toString(), shown().containsAll(listOf("All products", "Kitchen", "Tea")))
        tap("Tea")
        tap(page.getString(StringIds.ok))

        MemberZoneApp.waitFor { titles().size == 2 }
        assertEquals(listOf("Glazed teapot", "Tea mug"), titles())
    }
}
