package com.torlanix.module.infomodule.ui.detail.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.infomodule.CommonDetailItem
import app.infomodule.InfoModuleItem
import app.infomodule.holder.LanteViaItemViewHolder
import app.resource3.R
import lantevia.LanteViaAnimationListener

/**
 * The basket of an info module detail page: the products recommended with the article, album or
 * video in a list beside a switch button. The list slides out of the screen edge (hidden) and
 * back (shown); a tap on the switch toggles it, a tap on a product opens its sale page.
 */
class LanteViaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** How the list moves. */
    enum class AnimationType {
        /** Slides the list out while the page scrolls to a part without products. */
        AutoHide,

        /** Slides the list back in. */
        AutoShow
    }

    /** Told when the basket should be shown or hidden and which product was tapped. */
    interface Listener {
        fun hideBasket()
        fun showBasket()
        fun openSalePage(item: CommonDetailItem?)
    }

    /** Runs when a move ends. */
    fun interface AnimationCallback {
        fun onAnimationFinished()
    }

    /** The switch; disabled while the list moves. */
    @JvmField
    val basketButton: View

    /** Shown over the switch while the list moves. */
    @JvmField
    val animationView: View

    @JvmField
    var isAnimating = false

    /** Whether the list is slid out. */
    var isHidden = false
        private set

    private var pendingHidden = false

    @JvmField
    val animationCallback = AnimationCallback { isHidden = pendingHidden }

    private var listener: Listener? = null
    private val listLayout: View
    private val itemAdapter = ItemAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.infomodule_basket_layout, this, true)
        basketButton = findViewById(R.id.info_basket_switch_layout)
        animationView = findViewById(R.id.info_basket_animation_pic)
        listLayout = findViewById(R.id.info_basket_recycler_view_layout)
        findViewById<RecyclerView>(R.id.info_basket_item_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
        }
        basketButton.setOnClickListener {
            playAnimation(if (isHidden) AnimationType.AutoShow else AnimationType.AutoHide)
        }
    }

    fun setOnLanteViaAnimateListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * The products to list; with none the basket is hidden, otherwise shown.
     */
    fun setupListItemData(items: ArrayList<InfoModuleItem>) {
        itemAdapter.items = items.filterIsInstance<CommonDetailItem>()
        itemAdapter.notifyDataSetChanged()
        if (itemAdapter.items.isEmpty()) {
            listener?.hideBasket()
        } else {
            listener?.showBasket()
        }
    }

    /**
     * Slides the list out ([AnimationType.AutoHide]) or back ([AnimationType.AutoShow]); a move
     * already running is not interrupted.
     */
    fun playAnimation(type: AnimationType) {
        if (isAnimating) return
        isAnimating = true
        pendingHidden = type == AnimationType.AutoHide
        animationView.visibility = View.VISIBLE
        val target = if (pendingHidden) listLayout.width.toFloat() else 0f
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, target).apply {
            duration = ANIMATION_MILLIS
            addListener(LanteViaAnimationListener(this@LanteViaLayout))
            start()
        }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<LanteViaItemViewHolder>() {
        var items: List<CommonDetailItem> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanteViaItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.infomodule_basket_list_item, parent, false)
            return LanteViaItemViewHolder(view).also { holder ->
                holder.clickListener = ui.adapter.ViewHolderBase.ClickListener { _, position ->
                    listener?.openSalePage(items.getOrNull(position))
                }
            }
        }

        override fun onBindViewHolder(holder: LanteViaItemViewHolder, position: Int) {
            holder.bind2(items[position], position)
        }
    }

    companion object {
        private const val ANIMATION_MILLIS = 300L
    }
}
