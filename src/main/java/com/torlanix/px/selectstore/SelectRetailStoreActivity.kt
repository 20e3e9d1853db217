/*
 * Shows a store-selection screen by hosting a single SelectRetailStoreFragment, which gets the tab
 * types and starting tab position copied from the launch extras into a new Bundle. The activity
 * hides its navigation icon and the bottom navigation, and builds its menu controller in
 * onCreateOptionsMenu. updateMenu only works once that controller exists. handleFinishAction turns
 * the finishAction extra into a PxPageAction and then either finishes at once or opens another
 * page before finishing. Activity results are handed to the hosted fragment, which passes them on
 * to its address-select child.
 */
package com.torlanix.px.selectstore

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import navigation.BlogNavigator
import app.download.hideKeyboard
import app.galdatec.GaldaTecTypeStore
import app.prefs.RetailStorePrefs
import app.res2.BottomNavigationHelper
import app.util2.Navigator
import actions.ActivityNavigator
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.px.PxRetailStoreHelper
import creditcard.promotion.ViewClickHandler
import menu.MenuEventAdapter
import menu.MenuItemsController
import product.sale.ServiceType

class SelectRetailStoreActivity : NyBaseContentFragmentActivity() {

    private var menuController: MenuItemsController? = null
    // Read from the launch extras when first needed, so it is also set after a recreation, when
    // createFragment does not run; no extras give Back.
    private val finishAction: String by lazy {
        intent?.extras?.getString("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction") ?: PxRetailStoreHelper.PxPageAction.Back.value
    }

    override fun createFragment(): Fragment {
        val bundle = Bundle()

        // With no list in the extras, an empty list is passed, and the fragment then shows no tab
        // strip because it hides the strip for zero or one types.
        val tabTypes = intent?.extras?.getStringArrayList("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.selectRetailStoreTypes") ?: arrayListOf()
        // getInt gives 0 for a missing key, so DEFAULT_POSITION only applies when there are no
        // extras at all; both values are 0 here.
        val tabPostion = intent?.extras?.getInt("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition") ?: DEFAULT_POSITION
        bundle.putStringArrayList(SelectRetailStoreFragment.keyTabTypes, tabTypes)
        bundle.putInt(SelectRetailStoreFragment.keyTabPosition, tabPostion)

        return SelectRetailStoreFragment().apply { arguments = bundle }
    }

    internal fun handleFinishAction() {
        // The current type is set to RetailStore before any navigation, and only when this
        // preference flag is on.
        if (RetailStorePrefs.getInstance(this).isLocationStoreEnable2) {
            GaldaTecTypeStore.setCurrentType(ServiceType.RetailStore)
        }
        val helper = PxRetailStoreHelper(this)
        // A finishAction string that matches no PxPageAction value is treated like Back.
        val action = PxRetailStoreHelper.PxPageAction.values().find { it.value == finishAction } ?: PxRetailStoreHelper.PxPageAction.Back

        when (action) {
            PxRetailStoreHelper.PxPageAction.Back -> {
                finish()
            }
            PxRetailStoreHelper.PxPageAction.GoToShoppingCart -> {
                BlogNavigator.getInstance().navigate(this)
                finish()
            }
            // This case behaves like Back: the activity finishes and nothing else is opened.
            PxRetailStoreHelper.PxPageAction.GoToRetailStorePage -> {
                finish()
            }
            PxRetailStoreHelper.PxPageAction.GoToHybridRetailStorePage -> {
                (Navigator.customPageRoute(helper.getPageCode(PxRetailStoreHelper.PxPageType.HybridRetailStore)) as ActivityNavigator).navigate(this)
                // Finishing after navigate removes this screen from the back stack once the hybrid
                // page has been started.
                finish()
            }
        }
    }

    internal fun updateMenu(visible: Boolean) {
        // This is a no-op until onCreateOptionsMenu has created the controller; the first two
        // flags always stay false and only the third follows visible.
        menuController?.setItemsVisible(false, false, visible)
    }

    internal fun openRetailStore() {
        setBackNavigation(ViewClickHandler(this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the end of a touch is checked. The EditText's global visible rect and the raw
        // coordinates are both in screen space, so a tap outside the field clears its focus and
        // hides the keyboard.
        if (ev?.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // The event always goes on to super, so the tap still reaches whatever view is under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no SelectRetailStoreFragment is attached, the result is dropped after the base
        // handling.
        val retailStoreTabFragment = supportFragmentManager.fragments.find { it is SelectRetailStoreFragment }
        (retailStoreTabFragment as? SelectRetailStoreFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.navigationIcon = null
        BottomNavigationHelper.updateVisibility(this, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbar.elevation = 0F
        // A close event from the menu finishes the activity. The initial visibility matches
        // updateMenu(true).
        menuController = MenuItemsController(this, menu, object : MenuEventAdapter() {
            override fun onClose() {
                finish()
            }
        }).apply {
            setItemsVisible(false, false, true)
        }
        return true
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
