/*
 * Provides a quantity picker with minus and plus buttons and an editable count, kept in step with
 * LiveData that bind receives. bind stores the limit, quantity and selected SKU, starts with the
 * field disabled, and sets the quantity to 1. It then registers observers, button listeners and a
 * text watcher that are each built with this layout. onQtyChanged pauses that watcher while it
 * syncs the text, so the field and the quantity do not keep feeding each other. updateButtons
 * redraws both buttons from the current count and maxQty.
 */
package com.torlanix.product.sku

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import app.download.findViewInView as lazyFindViewInView
import app.download.hideKeyboard
import app.livedata.NonNullLiveData
import app.livedata.NonNullMutableLiveData
import app.productsku.QtyButtonClickListener
import app.productsku.QtyObserver
import app.productsku.QtyTextWatcher
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import productsku.SkuProperty

import graphics.DrawableUtil

class QtyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    private val imgBtnMinus: ImageButton by lazyFindViewInView(this, ViewIds.addcart_btn_qty_minus)
    private val imgBtnPlus: ImageButton by lazyFindViewInView(this, ViewIds.addcart_btn_qty_plus)
    /**
     * This is exposed as the Lazy itself. qtyEditText delegates to it, so both resolve the same
     * view once.
     */
    val qtyEditTextLazy: Lazy<EditText> = lazyFindViewInView(this, ViewIds.addcart_qty)
    private val qtyEditText: EditText by qtyEditTextLazy
    private val qtyTextWatcher: QtyTextWatcher

    /**
     * Keeps the last toast so that each new message cancels it rather than queueing behind it.
     */
    private var toast: Toast? = null
    /**
     * These are set only by bind. Reading any of them earlier throws, and updateButtons reads
     * maxQty.
     */
    lateinit var maxQty: NonNullLiveData<Int>
    lateinit var qty: NonNullMutableLiveData<Int>
    lateinit var selectedSkuProperty: LiveData<SkuProperty>

    init {
        inflate(context, LayoutRes2.sku_qty_layout, this)
        qtyTextWatcher = QtyTextWatcher(this)
    }

    fun bind(
        lifecycleOwner: LifecycleOwner,
        maxQty: NonNullLiveData<Int>,
        qty: NonNullMutableLiveData<Int>,
        selectedSkuProperty: LiveData<SkuProperty>
    ) {
        this.maxQty = maxQty
        this.qty = qty
        this.selectedSkuProperty = selectedSkuProperty
        // The field stays disabled until onSelectedSkuChanged receives a non-null SKU.
        qtyEditText.isEnabled = false
        selectedSkuProperty.observe(lifecycleOwner, QtyObserver(this, QtyObserver.MODE_SKU_CHANGE))
        // postValue delivers 1 later on the main thread, so the qty observer registered below
        // still receives it.
        qty.postValue(1)
        this.maxQty.observe(lifecycleOwner, QtyObserver(this, 1))
        qty.observe(lifecycleOwner, QtyObserver(this, 2))
        imgBtnPlus.setOnClickListener(QtyButtonClickListener(this, 0))
        imgBtnMinus.setOnClickListener(QtyButtonClickListener(this, 1))
        qtyEditText.addTextChangedListener(qtyTextWatcher)
    }

    /**
     * A null SKU leaves the field as it is, so once enabled it is never disabled here.
     */
    fun onSelectedSkuChanged(skuProperty: SkuProperty?) {
        if (skuProperty != null) {
            qtyEditText.isEnabled = true
        }
    }

    fun onQtyChanged(qty: Int?) {
        val value = qty ?: return
        // The watcher is paused while the text follows the observed value;
        // a change that came from the text field itself is not written back.
        qtyTextWatcher.isWatching = false
        // fromUserInput works one time only. Clearing it here means the next programmatic change
        // writes the text again.
        if (qtyTextWatcher.fromUserInput) {
            qtyTextWatcher.fromUserInput = false
        } else {
            qtyEditText.setText(value.toString())
        }
        updateButtons(value)
        // The cursor goes to the end, because replacing the text would otherwise move it.
        qtyEditText.setSelection(qtyEditText.length())
        qtyTextWatcher.isWatching = true
    }

    /**
     * Minus is enabled only above 1. Plus uses isActivated rather than isEnabled, so it stays
     * clickable at the limit and only its image changes. Example: with a max of 5 and a qty of 5,
     * minus shows the tinted icon and plus shows the disabled image.
     */
    fun updateButtons(qty: Int) {
        imgBtnMinus.isEnabled = qty > 1
        imgBtnPlus.isActivated = qty < maxQty.value
        val color = ContextCompat.getColor(context, ColorRes.cms_color_regularRed)
        if (imgBtnPlus.isActivated) {
            val originDrawable = DrawableUtil.tintedDrawable(imgBtnPlus.context, DrawableIds.btn_item_add, color, color)
            imgBtnPlus.setImageDrawable(originDrawable)
        } else {
            imgBtnPlus.setImageResource(DrawableIds.btn_item_add_disable)
        }
        if (imgBtnMinus.isEnabled) {
            val originDrawable = DrawableUtil.tintedDrawable(context, DrawableIds.btn_item_minus, color, color)
            imgBtnMinus.setImageDrawable(originDrawable)
        } else {
            imgBtnMinus.setImageResource(DrawableIds.btn_item_minus_disable)
        }
    }

    /**
     * The limit is formatted into the message as text.
     */
    fun showMaxQtyToast(maxQty: Int) {
        toast?.cancel()
        toast = Toast.makeText(
            context.applicationContext,
            context.getString(StringIds.add_cart_supply_equals_max_quantity, maxQty.toString()),
            Toast.LENGTH_SHORT
        )
        toast?.show()
    }

    fun showChooseSkuToast() {
        toast?.cancel()
        toast = Toast.makeText(
            context.applicationContext,
            context.getString(StringIds.add_cart_choose_correct_prop_and_qty),
            Toast.LENGTH_SHORT
        )
        toast?.show()
    }

    override fun onDetachedFromWindow() {
        // Hides the keyboard before the view leaves the window.
        context.hideKeyboard(qtyEditText)
        super.onDetachedFromWindow()
    }
}
