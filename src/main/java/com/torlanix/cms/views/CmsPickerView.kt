/*
 * A compound view that shows a title, the name of the chosen item and an optional left icon, and
 * keeps a list of pick items with the id of the current choice. setItems replaces the list and
 * quietly makes the first item the choice. onItemViewClick and selectItemById change the choice,
 * refresh the text and icon, and call the registered listener. getLeftIcon maps the chosen id to
 * an icon or to none. The listener must be set before a selection call if the caller wants to be
 * notified.
 */
package com.torlanix.cms.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicklistener.ClickDispatcher
import app.download.lazyFindViewInView
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.data.model.catering.CateringServiceType
import com.torlanix.data.model.cms.model.data.CmsPickItem

@SuppressLint("ResourceType")
class CmsPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val pickerTitle: TextView by lazyFindViewInView<TextView>(ViewIds.picker_title)
    private val pickerText: TextView by lazyFindViewInView<TextView>(ViewIds.picker_text)
    private val leftIcon: ImageView by lazyFindViewInView<ImageView>(
        ViewIds.picker_left_image
    )
    /**
     * Public and mutable; setItems clears and refills it, and selectItemById searches it by id.
     */
    val items: MutableList<CmsPickItem> = mutableListOf()

    /**
     * Stays null until setItems gets a non-empty list or an item is chosen.
     */
    private var pickedItemId: String? = null

    /**
     * Nothing in this class assigns it; onItemViewClick dismisses it when it is non-null.
     */
    var dialog: AlertDialog? = null

    private var itemClickListener: ItemClickListener? = null

    init {
        // Attaches the picker layout as children of this view, so the view-id lookups above have
        // views to find.
        View.inflate(context, LayoutRes2.cms_picker_view, this)
    }

    fun hideLeftIcon() {
        leftIcon.visibility = View.GONE
    }

    fun showLeftIcon(@DrawableRes iconRes: Int) {
        leftIcon.visibility = View.VISIBLE
        leftIcon.setImageDrawable(context.getDrawable(iconRes))
    }

    /**
     * Returns an empty string when nothing is picked, for example after setItems with an empty
     * list.
     */
    fun getPickedItemId(): String {
        return pickedItemId ?: ""
    }

    /**
     * Does not call the listener, so callers that need the callback must follow up with
     * selectItemById. An empty list leaves the id null, the text empty and the icon hidden.
     */
    fun setItems(title: String, data: List<CmsPickItem>) {
        items.clear()
        items.addAll(data)
        pickedItemId = items.firstOrNull()?.id
        pickerTitle.text = title
        pickerText.text = items.firstOrNull()?.name ?: ""

        val iconRes: Int? = getLeftIcon(pickedItemId)
        if (iconRes != null) {
            showLeftIcon(iconRes)
        } else {
            hideLeftIcon()
        }

        setOnClickListener(ClickDispatcher(this, title))
    }

    /**
     * An id equal to the TakeoutOrDelivery or TableReservation value gets its icon; any other id,
     * including null, gives null and the callers hide the icon.
     */
    fun getLeftIcon(pickItemId: String?): Int? {
        return when (pickItemId) {
            CateringServiceType.TakeoutOrDelivery.value -> DrawableIds.ic_takeout_or_delivery
            CateringServiceType.TableReservation.value -> DrawableIds.ic_reservation_book
            else -> null
        }
    }

    /**
     * The new id is stored before the listener runs, so a listener that reads getPickedItemId sees
     * the new choice.
     */
    fun onItemViewClick(item: CmsPickItem, view: View) {
        pickerText.text = item.name
        pickedItemId = item.id
        itemClickListener?.onItemSelected(item.id)
        dialog?.dismiss()

        val iconRes: Int? = getLeftIcon(pickItemId = item.id)
        if (iconRes != null) {
            showLeftIcon(iconRes)
        } else {
            hideLeftIcon()
        }
    }

    /**
     * An id not found in items changes nothing and calls no listener. Unlike onItemViewClick, it
     * leaves the dialog alone.
     */
    fun selectItemById(id: String) {
        val firstOrNull: CmsPickItem? = items.firstOrNull { it.id == id }

        firstOrNull?.let {
            pickerText.text = firstOrNull.name
            pickedItemId = it.id
            // The listener is called even when the id equals the current pick.
            itemClickListener?.onItemSelected(it.id)

            val iconRes: Int? = getLeftIcon(pickItemId = it.id)
            if (iconRes != null) {
                showLeftIcon(iconRes)
            } else {
                hideLeftIcon()
            }


        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }


    /**
     * A fun interface, so callers such as CmsReservationView can pass a lambda.
     */
    fun interface ItemClickListener {
        fun onItemSelected(itemId: String)
    }
}
