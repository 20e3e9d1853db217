package com.torlanix.navigationpage.multilayer

import androidx.annotation.ColorRes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res2.ColorRes as Colors

/**
 * How a row of the multi-layer sidebar's content side looks at its depth: second-level rows (with
 * or without children) are bold and black; third-level rows are lighter, grey and indented.
 */
enum class MultiLayerLevel(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    @ColorRes val textColorRes: Int,
    val dividerMargin: Dp,
    val titleEndMargin: Dp,
    val titleBottomMargin: Dp,
) {
    SECOND_HAS_CHILD(15.sp, FontWeight.Bold, Colors.cms_color_black, 0.dp, 8.dp, 16.dp),
    SECOND_NO_CHILD(15.sp, FontWeight.Bold, Colors.cms_color_black, 0.dp, 16.dp, 16.dp),
    THIRD(14.sp, FontWeight.Normal, Colors.cms_color_black_40, 16.dp, 16.dp, 12.dp),
}
