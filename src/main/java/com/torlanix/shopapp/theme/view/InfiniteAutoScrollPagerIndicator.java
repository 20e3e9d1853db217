/*
 * Draws a row of count dots centred in the view: the dot at index currentItem is solid white and
 * the rest are half-transparent white. With count 0 or 1 it draws nothing. Callers set count and
 * currentItem directly and then invalidate the view.
 */
package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The page dots under an InfiniteAutoScrollViewPager: count dots, the one at currentItem filled.
 */
public class InfiniteAutoScrollPagerIndicator extends View {
    public int count = 0;
    public int currentItem = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InfiniteAutoScrollPagerIndicator(Context context) {
        this(context, null);
    }

    public InfiniteAutoScrollPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3f * density;
        float step = 12f * density;
        // Centres the row. For example, with count 3 at density 2 the step is 24 px, so the dots
        // span 48 px and the first one sits at (width - 48) / 2.
        float startX = (getWidth() - (count - 1) * step) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentItem ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(startX + i * step, centerY, radius, paint);
        }
    }
}
