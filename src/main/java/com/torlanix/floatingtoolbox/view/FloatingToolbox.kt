/*
 * Hosts a floating toolbox: a pin icon and a box icon, both hidden at first, plus a
 * bottom-anchored dialog with up to six tool shortcuts. On attach it builds an ItemListPresenter
 * over a fresh repository and in-memory data source, calls load, and clears the presenter on
 * detach. The overridden ItemListView methods are the presenter-facing side: they toggle the pin
 * and box, fill the dialog slots and open item links. Known tool types map to fixed names and
 * drawables, and other types fall back to a custom name and remote image. Link opening decodes the
 * url and then picks an in-app route, an external open or a web view.
 */
package com.torlanix.floatingtoolbox.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.transition.AutoTransition
import android.transition.Transition
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group

import app.config.AppConfig
import app.config.CmsConfig
import app.download.ImageLoader
import app.download.layoutInflater
import app.login.checksum.DaggerComponentBuilder
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import resources.R
import app.salepage.mvp.ItemListPresenter
import app.salepage.mvp.ItemListPresenterImpl
import app.salepage.mvp.ItemListView
import app.salepage.mvp.ItemRepository
import app.util.CommonUtils2
import app.util2.Navigator
import app.util2.NotifyMessageParser

import analytics.AnalyticsTracker

import caldario.InMemoryToolboxDataSource
import caldario.ToolboxRepository

import toolbox.ToolboxItem as ToolboxItem2
import toolbox.ToolboxType

import toolboxlistener.DialogDismissListener
import toolboxlistener.ToolboxClickListener
import toolboxlistener.ToolboxItemClickListener

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

public class FloatingToolbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), ItemListView {
    internal val pinView: ImageView
    internal val boxView: ImageView
    init {
        val view = context.layoutInflater.inflate(R.layout.layout_floating_toolbox, this, true)
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        val transition: Transition = AutoTransition().setDuration(100)

        pinView = view.findViewById(R.id.floating_toolbox_pin)
        // Each control shares ToolboxClickListener and is told apart only by this code: 0 for the
        // pin, 1 for the box and 2 for the dialog's close button.
        pinView.setOnClickListener(ToolboxClickListener(this, 0))
        pinView.visibility = View.GONE

        boxView = view.findViewById(R.id.floating_toolbox_box)
        boxView.setOnClickListener(ToolboxClickListener(this, 1))
        boxView.visibility = View.GONE
    }

    /**
     * Group, icon and name ids for the six dialog slots; the list order fixes each slot's index,
     * which showItems matches against the item list.
     */
    private val itemIds: List<Triple<Int, Int, Int>> = listOf(
        Triple(R.id.floating_toolbox_dialog_group_1, R.id.floating_toolbox_dialog_icon_1, R.id.floating_toolbox_dialog_name_1),
        Triple(R.id.floating_toolbox_dialog_group_2, R.id.floating_toolbox_dialog_icon_2, R.id.floating_toolbox_dialog_name_2),
        Triple(R.id.floating_toolbox_dialog_group_3, R.id.floating_toolbox_dialog_icon_3, R.id.floating_toolbox_dialog_name_3),
        Triple(R.id.floating_toolbox_dialog_group_4, R.id.floating_toolbox_dialog_icon_4, R.id.floating_toolbox_dialog_name_4),
        Triple(R.id.floating_toolbox_dialog_group_5, R.id.floating_toolbox_dialog_icon_5, R.id.floating_toolbox_dialog_name_5),
        Triple(R.id.floating_toolbox_dialog_group_6, R.id.floating_toolbox_dialog_icon_6, R.id.floating_toolbox_dialog_name_6)
    )

    private lateinit var dialogItems: List<Triple<Group, ImageView, TextView>>

    internal lateinit var toolboxDialog: AlertDialog

    lateinit var presenter: ItemListPresenter

    override fun showEmptyView() {
        boxView.visibility = View.VISIBLE
    }

    /**
     * Slot i shows items[i]; with 4 items, slots 5 and 6 are hidden, and items past the sixth are
     * ignored.
     */
    override fun showItems(items: MutableList<ToolboxItem2>) {
        dialogItems.forEachIndexed { index, (group, image, title) ->
            val toolboxItem = items.getOrNull(index)
            if (toolboxItem != null) {
                val id = toolboxItem.id
                val urlMobile = toolboxItem.imageUrlMobile
                val customName = toolboxItem.customName
                setIcon(image, id, urlMobile)
                title.text = getToolName(id, customName)
                group.visibility = View.VISIBLE

                // The slot index and title view are passed so the listener knows which shortcut
                // was tapped.
                image.setOnClickListener(ToolboxItemClickListener(this, toolboxItem, title, index))
            } else {
                group.visibility = View.GONE
            }
        }

        // The pin and box visibility must be read here, before both are hidden below, or the
        // dismiss listener would always receive false for both.
        val isPinVisible = pinView.visibility == View.VISIBLE
        val isBoxVisible = boxView.visibility == View.VISIBLE
        toolboxDialog.setOnDismissListener(
            DialogDismissListener(
                this,
                isPinVisible,
                isBoxVisible
            )
        )
        pinView.visibility = View.GONE
        boxView.visibility = View.GONE
        toolboxDialog.show()
    }

    override fun showLoading() {
        pinView.visibility = View.GONE
    }

    override fun hideLoading() {
        boxView.visibility = View.GONE
    }

    override fun openItemLink(url: String) {
        // Malformed percent escapes throw IllegalArgumentException; in either failure case the raw
        // url is used unchanged.
        val decodedUrl = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Log.e("FloatingToolbox", "Url decode error: " + e, e)
            url
        } catch (e: IllegalArgumentException) {
            Log.e("FloatingToolbox", "Url decode error: " + e, e)
            url
        }
        // An empty url opens nothing.
        if (decodedUrl.isNullOrEmpty()) return

        // If the service provider is null there is no route and the fallback below is used.
        val route = (ServiceLocator.serviceProvider as NaviInfoClassifier?)?.createRouteForUrl(decodedUrl)
        if (route != null) {
            route.navigate(context)
        } else {
            // No route handles the url, so open it directly
            if (NotifyMessageParser.isRefUrl(decodedUrl, false)) {
                // This branch requires the view's context to be an Activity, since the cast throws
                // otherwise.
                CommonUtils2.openUrl(context as Activity, decodedUrl)
            } else {
                Navigator.openWebViewWithControls(context, decodedUrl, false)
            }
        }
    }

    /**
     * Shows the pin with the same icon mapping used for the dialog slots.
     */
    override fun showSelectedItem(type: ToolboxType, iconUrl: String?) {
        pinView.visibility = VISIBLE
        setIcon(pinView, type, iconUrl)
    }

    /**
     * Six built-in types get fixed string resources; any other type, including null, uses
     * customName, or the empty-name string when that is null too.
     */
    fun getToolName(type: ToolboxType?, customName: String?): String {
        return when (type) {
            ToolboxType.INSTAGRAM -> context.getString(R.string.floating_toolbox_name_instagram)
            ToolboxType.LINE -> context.getString(R.string.floating_toolbox_name_line)
            ToolboxType.FACEBOOK -> context.getString(R.string.floating_toolbox_name_facebook)
            ToolboxType.FB_MESSENGER -> context.getString(R.string.floating_toolbox_name_messeger)
            ToolboxType.COUPON -> context.getString(R.string.floating_toolbox_name_coupon)
            ToolboxType.STORE_INFO -> context.getString(R.string.floating_toolbox_name_store_info)
            else -> customName ?: context.getString(R.string.floating_toolbox_name_empty)
        }
    }

    /**
     * Logs a select-content event under the floating-tool label; the two middle arguments are
     * always null here.
     */
    fun trackClick(title: String?, contentType: String?, content: String?) {
        AnalyticsTracker.getInstance().logSelectContent(
            context.getString(R.string.fa_floating_tool),
            title,
            contentType,
            null,
            null,
            content
        )
    }

    /**
     * Same type mapping as getToolName: built-in types use bundled drawables, others load
     * customImgUrl through ImageLoader or show the empty icon if no url is given.
     */
    fun setIcon(image: ImageView, type: ToolboxType?, customImgUrl: String?) {
        when (type) {
            ToolboxType.INSTAGRAM -> image.setImageResource(R.drawable.icon_floatingtoolbox_instagram)
            ToolboxType.LINE -> image.setImageResource(R.drawable.icon_floatingtoolbox_line)
            ToolboxType.FACEBOOK -> image.setImageResource(R.drawable.icon_floatingtoolbox_fb)
            ToolboxType.FB_MESSENGER -> image.setImageResource(R.drawable.icon_floatingtoolbox_messenger)
            ToolboxType.COUPON -> image.setImageResource(R.drawable.icon_floatingtoolbox_coupon)
            ToolboxType.STORE_INFO -> image.setImageResource(R.drawable.icon_floatingtoolbox_storeinfo)
            else -> {
                if (customImgUrl != null) {
                    ImageLoader.getInstance(image.context)
                        .loadImage(customImgUrl, image)
                } else {
                    image.setImageResource(R.drawable.icon_floatingtoolbox_empty)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        DaggerComponentBuilder.inject(
            this,
            ItemListView::class.java
        )

        // A new presenter, repository and in-memory data source are built on every attach, so
        // items are loaded again each time the view is reattached.
        presenter = ItemListPresenterImpl(
            repo = ItemRepository(
                toolboxRepository = ToolboxRepository(AppConfig.getMaxCount()),
                toolboxDataSource = InMemoryToolboxDataSource(),
                cmsConfig = CmsConfig.getInstance()
            ),

            view = this
        )

        // Loading starts only after the presenter exists, since the view callbacks it may trigger
        // use presenter-owned data.
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clears the presenter created by the matching onAttachedToWindow call.
        presenter.clear()
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below the itemIds
     * declaration; placed above it, itemIds would still be null here.
     */
    init {
        // Inflated without a parent because the layout is handed to the dialog, not added to this
        // view.
        val dialogView = context.layoutInflater.inflate(R.layout.layout_floating_toolbox_dialog, null)

        dialogItems = mutableListOf<Triple<Group, ImageView,TextView>>().apply {
            itemIds.forEach { (groupId, iconId, nameId) ->
                add(Triple(
                    dialogView.findViewById(groupId),
                    dialogView.findViewById(iconId),
                    dialogView.findViewById(nameId),
                ))
            }
        }

        toolboxDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create().apply {
                val dialogClose = dialogView.findViewById<TextView>(R.id.floating_toolbox_dialog_close).apply {
                    this.text = this.context.getText(R.string.icon_common_close)
                    // The close label is a glyph from a bundled icon font, so the font and the
                    // text resource must match.
                    this.typeface = Typeface.createFromAsset(this.context?.assets, "fonts/iconEditor.ttf")
                    this.setOnClickListener(ToolboxClickListener(this@FloatingToolbox, 2))
                }
                this.window?.apply {
                    // Reads the dialog window's attributes so the dialog can be moved to the
                    // bottom.
                    val wlp: WindowManager.LayoutParams? = this?.attributes
                    wlp?.gravity = Gravity.BOTTOM
                    // ANDing with FLAG_DIM_BEHIND keeps that bit only if it was already set and
                    // clears every other window flag.
                    if (wlp != null) wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    this.attributes = wlp
                    // A transparent window background lets only the inflated dialog layout show.
                    this.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
    }
}
