/*
 * Full-screen pager of pictures fetched through the Facebook API, using the photo id and token
 * from the intent. onCreate shows a spinner, wires the page counter and requests the photos. When
 * the JSON arrives it is parsed into a list of image URLs, wrapped in a PictureAdapter and shown
 * with a "1/n" counter. The activity also serves as a click listener that goes back.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.activity.RetrofitActivity;
import com.torlanix.base.facebook.FacebookApiService;
import com.torlanix.base.facebook.model.FBPhotos;
import com.torlanix.base.facebook.model.FBSubPhoto;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

import coupon.ticket.store.SafeSubscriber;

import facebook.FacebookManager;
import app.rx.FlowableWrapper;

import app.download.PointerCompat;

import gallery.PictureAdapter;

import environment.AppEnvironment;

public class FanPageLargePicActivity extends RetrofitActivity implements View.OnClickListener {
	public ViewPager viewPager;
	public String token;
	public PictureAdapter adapter;
	public TextView pageText;
	public ProgressBar progressBar;

	/**
	 * Any view given this activity as its click listener closes the screen as Back would.
	 */
	@Override
	public void onClick(View view) {
		onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.product_salepage_large_picture_viewpager);
		final Intent intent = getIntent();
		token = intent.getStringExtra("token");
		String photoId = intent.getStringExtra("id");
		pageText = (TextView) findViewById(ViewIds.PageText);
		progressBar = (ProgressBar) findViewById(ViewIds.notify_list_progressbar);
		progressBar.setVisibility(View.VISIBLE);
		viewPager = (ViewPager) findViewById(ViewIds.product_salepage_large_picture_pager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Updates the counter to the 1-based position over the total, then asks the
				// adapter to refresh its pages.
				pageText.setText(formatPageCount(FanPageLargePicActivity.this, position, adapter.getCount()));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		FacebookManager facebookManager = FacebookManager.getInstance();
		// Fails fast with NullPointerException when the manager has no service provider, before
		// any request is made.
		Objects.requireNonNull(facebookManager.getServiceProvider());
		addDisposable((Disposable) FlowableWrapper.wrap(((FacebookApiService) PointerCompat.getInstance().facebookApiService)
				.getFBPhotos(photoId, token)).subscribeWith(new SafeSubscriber() {

			@Override
			public void onNext(Object o) {
				String json = (String) o;
				ArrayList<String> photos = new ArrayList<>();
				// Only the first data entry is examined.
				FBPhotos getImageData = AppEnvironment.gson.fromJson(json, FBPhotos.class);
				// Without sub attachments the response holds a single photo
				if (getImageData.getData().get(0).getSubAttachment() == null) {
					FBSubPhoto subPhoto = AppEnvironment.gson.fromJson(json, FBSubPhoto.class);
					photos.add(subPhoto.getData().get(0).getMedia().getImage().getSrc());
				} else {
					// Each sub attachment adds its image source URL, in the order of the response.
					for (int i = 0; i < getImageData.getData().get(0).getSubAttachment().getData().size(); i++) {
						photos.add(getImageData.getData().get(0).getSubAttachment().getData().get(i).getMedia().getImage().getSrc());
					}
				}

				// The adapter field is assigned before the pager receives it, so the page
				// listener, which reads that field, finds it set.
				adapter = new PictureAdapter(FanPageLargePicActivity.this, photos, FanPageLargePicActivity.this);
				pageText.setText(formatPageCount(FanPageLargePicActivity.this, 0, adapter.getCount()));
				viewPager.setAdapter(adapter);

				progressBar.setVisibility(View.GONE);
			}
		}));
	}

	public static String formatPageCount(FanPageLargePicActivity context, int position, int count) {
		// Turns a 0-based position into 1-based text; for example, position 0 of 5 gives 1/5.
		return (position + 1) + "/" + count;
	}

	@Override
	public void onDestroy() {
		// The page views are removed before the base class teardown runs.
		if (viewPager != null) {
			viewPager.removeAllViews();
		}
		super.onDestroy();
	}
}
