package app.download;

import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;

import app.coupon.detail.CouponDetailLayout;
import app.coupon.detail.CouponViewClickListener;
import app.resources.StringIds;
import com.torlanix.base.facebook.FacebookApiService;

public class PointerCompat implements CouponViewClickListener {

	public static PointerCompat legacyInstance;

	public static volatile PointerCompat instance = null;

	public Object target;

	/** The Facebook Graph API service, set once the API clients are built. */
	public FacebookApiService facebookApiService;

	public PointerCompat(MotionEvent target) {
		this.target = target;
	}

	public PointerCompat(int ignored) {
	}

	/**
	 * Reads only the single primary pointer of the wrapped MotionEvent.
	 */
	public float getX2() {
		return ((MotionEvent) target).getX();
	}

	public float getXAt(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return getX2();
	}

	public float getY2() {
		return ((MotionEvent) target).getY();
	}

	public float getYAt(int pointerIndex) {
		checkPointerIndex(pointerIndex);
		return getY2();
	}

	// Only the first pointer is supported
	public void checkPointerIndex(int pointerIndex) {
		if (pointerIndex > 0) {
			throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");
		}
	}


	public static PointerCompat getInstance() {
		if (instance == null) {
			synchronized (PointerCompat.class) {
				if (instance == null) {
					instance = new PointerCompat(0);
				}
			}
		}

		return instance;
	}

	public PointerCompat(CouponDetailLayout target) {
		this.target = target;
	}

	/**
	 * Builds the point-exchange coupon detail. Sections are added in display order, and
	 * showOnlyChild runs last so it applies to the finished layout.
	 */
	@Override
	public void onViewClicked(View button) {
		((CouponDetailLayout) target).showPointsItem();
		((CouponDetailLayout) target).resetAndShowPeriod();
		((CouponDetailLayout) target).showDiscountLimitation();
		((CouponDetailLayout) target).showUsablePlace(false);
		((CouponDetailLayout) target).showUseRange();
		((CouponDetailLayout) target).showName();
		((CouponDetailLayout) target).showDescription();

		String noticeText = ((CouponDetailLayout) target).getContext()
				.getString(StringIds.detail_notice_pointexchagne);

		// Turns the HTML markup in the notice string into styled spans.
		Spanned formattedText = Html.fromHtml(noticeText);

		String noticeTitle =
				((CouponDetailLayout) target).getContext().getString(StringIds.detail_item_title_notice);
		((CouponDetailLayout) target).addDetailItem(noticeTitle, formattedText);

		((CouponDetailLayout) target).showUseRule();
		((CouponDetailLayout) target).hideGiftButtonLayout();
		((CouponDetailLayout) target).showOnlyChild(button);
	}
}
