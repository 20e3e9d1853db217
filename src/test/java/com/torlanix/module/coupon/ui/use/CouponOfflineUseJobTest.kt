package com.torlanix.module.coupon.ui.use

import android.view.View
import android.widget.FrameLayout
import app.coupon.detail.CouponDetailLayout
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity
import com.torlanix.standin.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A member holding the shop's store gift (the free mug) opens it from my coupons, taps
 * the store pick-up button and confirms: the till screen shows the coupon's code (and the member's
 * barcode) and the stand-in server now counts the coupon as used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CouponOfflineUseJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun takenCouponShowsItsBarcodeAtTheStoreAndIsUsed() {
        val main = MemberZoneApp.signedInMain("0912000002", "kettle-7")
        // The member took the coupon earlier.
        MemberZoneApp.serverPost("/WebApi/CyteRo/SetMemberCyteRoByCyteRoId?cyteRoId=402")
        // A tap on its ticket in my coupons.
        val detail = MemberZoneApp.openFromMyCoupons(main, "Free mug with any teapot")
        val layout = { AppStart.find(detail.window.decorView, CouponDetailLayout::class.java) { it.coupon != null } }
        MemberZoneApp.waitFor { layout()?.rightButton?.isShown == true }
        assertTrue(layout()!!.rightButton.isShown)
        layout()!!.rightButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btn_ok).performClick()
        val till = MemberZoneApp.nextScreen()
        MemberZoneApp.waitFor { AppStart.text(till.window.decorView, "MUGGIFT") != null }
        assertTrue(MemberZoneApp.texts(till.window.decorView).containsAll(listOf("Free mug with any teapot", "MUGGIFT")))
        val held = MemberZoneApp.serverGet("/api/coupon/my")
        assertTrue(held, held.contains("\"user_usage_status\":true"))
        // The till loads again on every start (onStart): the barcode tabs then switch only this
        // load's barcodes, so the first load's coupon barcode view is not put back in the frame.
        val frame = till.findViewById<FrameLayout>(ViewIds.coupon_offline_barcode_frame)
        val firstLoad = frame.getChildAt(0)
        (till as CouponOfflineUseActivity).viewModel.loadOfflineUseData()
        MemberZoneApp.waitFor { frame.getChildAt(0) !== firstLoad }
        assertNotSame(firstLoad, frame.getChildAt(0))
    }
}
