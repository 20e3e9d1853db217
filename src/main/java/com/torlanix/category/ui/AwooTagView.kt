/*
 * Renders tags as clickable Material chips, either in a horizontally scrolling single-line group
 * or in a wrapping multi-line group, plus a separate group of chips for the current look. The
 * layout is inflated into the view at construction, and its child groups are looked up lazily
 * through finder objects on first use. Every chip comes from createChip, which gives it a
 * TagChipClickListener holding the chip, its text, this view and the tag's text list. showTags
 * fills one group at most once per view.
 */
package com.torlanix.category.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.category.tagcard.AwooLookingGroupFinder
import app.category.tagcard.AwooLookingTagListFinder
import app.category.tagcard.AwooMultiLineTagListFinder
import app.category.tagcard.AwooScrollViewFinder
import app.category.tagcard.AwooTagListFinder
import app.category.tagcard.TagChipClickListener
import app.download.CollectionUtils
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.res2.StyleRes
import app.theme.ThemeManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.torlanix.graphql.api.Android_nununiDataQuery

/**
 * Shows tags as Material chips in a single-line or multi-line group.
 */
class AwooTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    fun createChip(text: String, textList: List<String>): View {
        // The chip gets its own MaterialComponents theme wrapper, since Chip needs a Material
        // theme whatever the surrounding context's theme is.
        return Chip(ContextThemeWrapper(context, StyleRes.Theme_MaterialComponents_Light)).apply {
            setText(text)
            setChipBackgroundColorResource(ColorRes.cms_color_black_350)
            setTextColor(ThemeManager.getInstance().getTextColor())
            textAlignment = TEXT_ALIGNMENT_CENTER
            setOnClickListener(
                TagChipClickListener(
                    this,
                    text,
                    this@AwooTagView,
                    textList
                )
            )
        }
    }

    /**
     * With attachToRoot true, inflate returns this view itself, not the layout's top child.
     */
    val root: View = LayoutInflater.from(context).inflate(LayoutRes2.awoo_tag_view, this, true)

    private val tagListSingleLineScrollView: HorizontalScrollView by lazy(AwooScrollViewFinder(this))

    private val tagListSingleLine: ChipGroup by lazy(AwooTagListFinder(this))

    private val tagListMultiLine: ChipGroup by lazy(AwooMultiLineTagListFinder(this))

    private val lookingTagListView: ChipGroup by lazy(AwooLookingTagListFinder(this))

    private val lookingView: Group by lazy(AwooLookingGroupFinder(this))

    var lookingTitle: String? = null

    /** The screen and the category the tags are shown for. */
    var screenName: String? = null
    var categoryId: String? = null

    fun showTags(tags: List<Android_nununiDataQuery.Tag>?, isSingleLine: Boolean) {
        // initialize only once, no need to recreate
        if (tagListSingleLine.childCount > 0 || tagListMultiLine.childCount > 0)
            return

        // entire is invisible
        layoutParams = if (tags.isNullOrEmpty()) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        if (isSingleLine) {
            tagListMultiLine.visibility = View.GONE
            tagListSingleLine.let {
                it.isSingleLine = isSingleLine
                tags?.forEach { tag ->
                    it.addView(createChip(tag.text, tag.textList))
                }
            }
        } else {
            // In multi-line mode the whole horizontal scroll container is hidden, not only the
            // chip group inside it.
            tagListSingleLineScrollView.visibility = View.GONE
            tagListMultiLine.let {
                tags?.forEach { tag ->
                    it.addView(createChip(tag.text, tag.textList))
                }
            }
        }
    }

    var currentLook: String? = null

    fun setCurrentLook(input: Array<String>) {
        lookingView.visibility = View.VISIBLE
        // Each call appends chips without removing earlier ones; a chip's text list is built by
        // CollectionUtils.toStringList from its own text.
        input.forEach {
            lookingTagListView.addView(createChip(it, CollectionUtils.toStringList(it)))
        }

    }

}
