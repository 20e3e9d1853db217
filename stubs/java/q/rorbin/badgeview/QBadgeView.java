package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for q.rorbin.badgeview.QBadgeView (not served by any registry here): a view laid over
 * its target that draws the badge text in a red circle at the target's top right corner.
 */
public class QBadgeView extends View implements Badge {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.RED);
        shadowPaint.setColor(0x33000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    /**
     * Lays this view over the target: inside it when it is a view group, else beside it in its
     * parent, so the badge is drawn in the target's bounds.
     */
    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (targetView != null && targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            parent.addView(this, parent.indexOfChild(targetView) + 1, targetView.getLayoutParams());
        }
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        invalidate();
        return this;
    }

    public String getBadgeText() {
        return badgeText;
    }

    /** Nothing is drawn while the text is null or empty. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null || badgeText.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float radius = Math.max(textPaint.measureText(badgeText), textHeight) / 2f + textHeight / 4f;
        float cx = getWidth() - radius;
        float cy = radius;
        if (showShadow) {
            canvas.drawCircle(cx, cy + radius / 8f, radius, shadowPaint);
        }
        canvas.drawCircle(cx, cy, radius, badgePaint);
        canvas.drawText(badgeText, cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
