/*
 * Shows product images full screen in a swipeable pager with a "current/total" page counter, and
 * optionally a product description with original and discounted prices. The image list, starting
 * index and description come from intent extras; a page saved across recreation is restored in
 * place of the starting index. onClick and onBackPressed both report the current page to the
 * caller in the result intent under RESULT_EXTRA_PAGE_INDEX. PictureDescription carries the
 * description between activities as a Parcelable.
 */
package com.torlanix.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

import java.math.BigDecimal;
import java.util.ArrayList;

import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

import gallery.PictureAdapter;

import truba.touchgallery.NineyiGalleryViewPager;

public class LargePicturePagerActivity extends Activity implements
        View.OnClickListener {
    public NineyiGalleryViewPager galleryPager; 
	
	@Override
	@SuppressLint("SetTextI18n")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutRes2.large_picture_pager);
		
        this.galleryPager = (NineyiGalleryViewPager) this.findViewById(ViewIds.large_picture_pager);
        
        final TextView pageText = (TextView) this.findViewById(ViewIds.page_text);
        
        // Without the image list no adapter is set and the counter keeps its layout text; the
        // description below is still handled.
        final ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("com.torlanix.product.extra.imageUrls");
        if (imageUrls != null) {

            final int imageCount = imageUrls.size();
            // An empty list leaves the counter untouched instead of showing "1/0".
            if (imageCount > 0) {
                pageText.setText("1" + "/" + imageCount);
            }

            PictureAdapter messagePagerAdapter = new PictureAdapter(LargePicturePagerActivity.this, imageUrls, LargePicturePagerActivity.this);
            this.galleryPager.setAdapter(messagePagerAdapter);
            this.galleryPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based and shown one-based: position 2 of 5 images reads
                    // "3/5".
                    pageText.setText((position + 1) + "/" + imageCount);
                }
            });

            // A page saved during recreation wins over the index sent in the intent.
            if (savedInstanceState != null) {
                this.galleryPager.setCurrentItem(savedInstanceState.getInt(EXTRA_SELECTED_PAGE_INDEX));
            } else {
                int imageIndex = getIntent().getIntExtra("com.torlanix.product.extra.imageIndex", -1);
                // Only indices above 0 are applied; 0 and the missing default -1 both leave the
                // pager on its first page.
                if (imageIndex > 0) {
                    this.galleryPager.setCurrentItem(imageIndex);
                }
            }
        }

        // The description block stays hidden unless the caller sends a PictureDescription.
        PictureDescription desc = getIntent().getParcelableExtra("com.torlanix.product.extra.pictureDescription");
        if (desc != null) {
            View descriptionStub = this.findViewById(ViewIds.stub_picture_description); 
            descriptionStub.setVisibility(View.VISIBLE);

            TextView name = (TextView) descriptionStub.findViewById(ViewIds.name_result);
            name.setText(desc.name);

            TextView colorSize = (TextView) descriptionStub.findViewById(ViewIds.colorsize_result);
            colorSize.setText(desc.colorSize);

            TextView originPrice = (TextView) descriptionStub.findViewById(ViewIds.price_origin_result);
            // Adds the strike-through flag while keeping the flags already set on the view.
            originPrice.setPaintFlags(originPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            FormattedMoney originMoney = PriceFormatHelper.getPriceFormatter(desc.originPrice);
            originMoney.isLarge = true;
            originPrice.setText(originMoney.toString());

            TextView discountPrice = (TextView) descriptionStub.findViewById(ViewIds.price_discount_result);
            FormattedMoney discountMoney = PriceFormatHelper.getPriceFormatter(desc.discountPrice);
            discountMoney.isLarge = true;
            discountPrice.setText(discountMoney.toString());
        }
    }
	
	@Override
	public void onClick(View v) {
        // Same steps as onBackPressed: the current page goes into the result, and the isFinishing
        // check keeps the back handling from running again once the activity is closing.
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT_EXTRA_PAGE_INDEX, this.galleryPager.getCurrentItem());
        setResult(RESULT_OK, resultIntent);
        if (!this.isFinishing()) {
            super.onBackPressed();
        }
	}

	@Override
	public void onBackPressed() {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT_EXTRA_PAGE_INDEX, this.galleryPager.getCurrentItem());
        setResult(RESULT_OK, resultIntent);
        if (!this.isFinishing()) {
            super.onBackPressed();
        }
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under EXTRA_SELECTED_PAGE_INDEX and read back in onCreate when the activity is
        // recreated.
        outState.putInt(EXTRA_SELECTED_PAGE_INDEX, this.galleryPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private static final String EXTRA_SELECTED_PAGE_INDEX = "savedStateSelectedPageIndex";

    /**
     * Result extra key read by the caller; package-private so classes in this package can use it.
     */
    static final String RESULT_EXTRA_PAGE_INDEX = "resultExtraPageIndex";

	public static final class PictureDescription implements Parcelable {

    	public String colorSize;
    	public String name;
    	public BigDecimal originPrice = BigDecimal.ZERO;
    	/**
    	 * Starts as the same ZERO instance as originPrice; BigDecimal is immutable, so the shared
    	 * start value cannot couple the two fields.
    	 */
    	public BigDecimal discountPrice = originPrice;

        public PictureDescription() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor, or values
            // land in the wrong fields.
            dest.writeString(colorSize);
            dest.writeString(name);
            // writeValue stores the BigDecimal as a Serializable and also accepts null, which
            // readValue then returns as null.
            dest.writeValue(originPrice);
            dest.writeValue(discountPrice);
        }

        private PictureDescription(Parcel in) {
            colorSize = in.readString();
            name = in.readString();
            originPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
            discountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        }

        public static final Parcelable.Creator<PictureDescription> CREATOR = new Parcelable.Creator() {
            public PictureDescription createFromParcel(Parcel in) {
                return new PictureDescription(in);
            }

            public PictureDescription[] newArray(int size) {
                return new PictureDescription[size];
            }
        };

    }
}
