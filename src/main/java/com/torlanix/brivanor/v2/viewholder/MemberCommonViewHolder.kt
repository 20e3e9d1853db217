/*
 * Binds a generic member-zone row from a MemberGeneralItemData. bind2 hides the whole row for a
 * null item; otherwise it sets the main title and shows or hides the subtitle, icon-font glyph,
 * trailing icon with click handling, and tag label one by one. Each optional part is shown when
 * its value is non-empty or non-null and hidden otherwise. The subtitle also chooses the content
 * padding through setPaddingStyle.
 */
package com.torlanix.brivanor.v2.viewholder

import android.view.View
import app.clicklistener.ClickDispatcher
import app.databinding.FrameDetailBinding
import app.brivanor.data.MemberGeneralItemData
import app.theme.DisplayUtils
import app.theme.ThemeManager
import ui.adapter.ViewHolderBase

class MemberCommonViewHolder(
    itemView: View,
) : ViewHolderBase<Any?>(itemView) {

    val binding = FrameDetailBinding.bind(itemView)

    /**
     * Converts the style's dp values with DisplayUtils.dp2px. The horizontal value goes to left
     * and right and the vertical value to top and bottom. A row with a subtitle uses Narrow
     * (15/10), and a row without one uses General (15/27).
     */
    fun setPaddingStyle(paddingStyle: PaddingStyle) {
        val contentLayout = binding.contentLayout
        val horizontalPadding = DisplayUtils.dp2px(paddingStyle.horizontalPadding, contentLayout.resources.displayMetrics)
        val verticalPadding = DisplayUtils.dp2px(paddingStyle.verticalPadding, contentLayout.resources.displayMetrics)
        contentLayout.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
    }

    override fun bind2(item: Any?, position: Int) {
        // A null item hides the row; a non-null item of any other type throws ClassCastException.
        val itemData = item as MemberGeneralItemData?
        itemData?.also { data ->
            binding.root.visibility = View.VISIBLE
            binding.thirdTextView.text = data.mainTitle

            data.subTitle.also { text ->
                binding.firstTextView.apply {
                    if (text.isNotEmpty()) {
                        this.text = text
                        visibility = View.VISIBLE

                        setPaddingStyle(PaddingStyle.Narrow)
                    } else {
                        visibility = View.GONE

                        setPaddingStyle(PaddingStyle.General)
                    }
                }
            }

            data.iconFontText.also { text ->
                binding.firstIconView.apply {
                    if (text.isNotEmpty()) {
                        this.text = text
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            data.onItemClick.also {
                binding.secondIconView.apply {
                    if (it != null) {
                        // The whole row becomes clickable, not just the trailing icon, which is
                        // passed to ClickDispatcher along with the action. Clearing the listener
                        // when there is no action keeps a reused row from firing the previous
                        // item's handler.
                        itemView.setOnClickListener(ClickDispatcher(it, this))

                        visibility = View.VISIBLE
                    } else {
                        itemView.setOnClickListener(null)

                        visibility = View.GONE
                    }
                }
            }
            data.tagString.also {
                binding.secondTextView.apply {
                    if (it.isNotEmpty()) {
                        ThemeManager.getInstance().applyNormalStyle(this)
                        text = it
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        } ?: run {
            // Hides the row for a null item. The non-null branch sets the row back to VISIBLE, so
            // a recycled holder shows again on its next bind.
            binding.root.visibility = View.GONE
        }
    }

    enum class PaddingStyle(
        val horizontalPadding: Float,
        val verticalPadding: Float,
    ) {
        General(
            horizontalPadding = 15f,
            verticalPadding = 27f,
        ),
        Narrow(
            horizontalPadding = 15f,
            verticalPadding = 10f,
        ),
    }
}
