package com.torlanix.module.promotion.ui.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.datetime.DateRange
import app.datetime.DateUtils
import app.download.ImageLoader
import com.torlanix.R
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

/**
 * Header of the promotion engine page: banner image, member level label, title, top block text,
 * the promotion period and its rules, and a link to the promotion's detail information.
 */
class PromoteDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView: ImageView
    private val memberLevelText: TextView
    private val titleText: TextView
    private val topBlockText: TextView
    private val periodText: TextView
    private val ruleContainer: LinearLayout
    private val detailLink: TextView

    /**
     * End of the shown period; 0 when no period is shown.
     */
    private var endTimeStamp = 0L
    private var onPeriodEnd: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.promote_engine_detail_header, this, true)
        imageView = findViewById(R.id.promote_engine_header_image)
        memberLevelText = findViewById(R.id.promote_engine_header_member_level)
        titleText = findViewById(R.id.promote_engine_header_title)
        topBlockText = findViewById(R.id.promote_engine_header_top_block)
        periodText = findViewById(R.id.promote_engine_header_period)
        ruleContainer = findViewById(R.id.promote_engine_header_rules)
        detailLink = findViewById(R.id.promote_engine_header_detail)
    }

    fun setImage(url: String) {
        imageView.visibility = View.VISIBLE
        ImageLoader.getInstance(context).loadImage(url, imageView)
    }

    fun hideImage() {
        imageView.visibility = View.GONE
    }

    fun setMemberLevelText(text: String) {
        memberLevelText.visibility = View.VISIBLE
        memberLevelText.text = text
    }

    fun hideMemberLevelText() {
        memberLevelText.visibility = View.GONE
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun setTopBlock(text: String) {
        topBlockText.text = text
        topBlockText.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shows the start and end of [data]; [onEnd] runs once when [refreshPeriod] finds the end
     * passed.
     */
    fun showPeriod(data: PromotionEngineDetailData?, onEnd: () -> Unit) {
        val start = data?.startDateTime?.timeLong ?: 0L
        endTimeStamp = data?.endDateTime?.timeLong ?: 0L
        onPeriodEnd = onEnd
        val range = DateRange(start, endTimeStamp)
        range.withDateTime()
        periodText.text = range.toString()
        periodText.visibility = View.VISIBLE
    }

    fun hidePeriod() {
        endTimeStamp = 0L
        onPeriodEnd = null
        periodText.visibility = View.GONE
    }

    /**
     * Called every second while the page is started: once the shown period has ended, the end
     * action runs (only once).
     */
    fun refreshPeriod() {
        val onEnd = onPeriodEnd ?: return
        if (endTimeStamp in 1 until DateUtils.currentTimeMillis()) {
            onPeriodEnd = null
            onEnd()
        }
    }

    fun setRule(rules: List<String>) {
        ruleContainer.removeAllViews()
        for (rule in rules) {
            val ruleView = TextView(context)
            ruleView.text = rule
            ruleContainer.addView(ruleView)
        }
        ruleContainer.visibility = View.VISIBLE
    }

    fun hideRule() {
        ruleContainer.visibility = View.GONE
    }

    fun setOnClickDetailListener(listener: () -> Unit) {
        detailLink.setOnClickListener { listener() }
    }
}
