/*
 * Extends the mixed item adapter so header pager view holders get the fragment's gallery and page
 * callbacks when they are created, and so an Integer change payload moves that pager to a given
 * page.
 */
package com.torlanix.product.firstscreen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.product.viewholder.WelreRiaViewHolder;

import com.torlanix.product.MixedItemAdapter;

import java.util.List;

import ui.adapter.ViewHolderBase;

public class ProductSectionAdapter extends MixedItemAdapter {

	/**
	 * These three fields are set by the fragment before setAdapter and copied into header holders
	 * only at creation, so later changes do not reach existing holders.
	 */
	public GalleryPagerAdapter.GalleryHost viewPagerListener;

	public WelreRiaViewHolder.ViewHolderListener viewPagerCallback;

	public GalleryPagerAdapter.GalleryListener scrollCallback;

	@Override
	public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolderBase viewHolderBase = super.dataHolder.buildViewHolder(parent, viewType);

		if (viewHolderBase instanceof WelreRiaViewHolder) {
			WelreRiaViewHolder vh = (WelreRiaViewHolder) viewHolderBase;
			vh.imageAdapterListener = this.viewPagerListener;
			vh.listener = this.viewPagerCallback;
			// Favourite clicks get no listener.
			vh.favoriteClickListener = null;
			vh.imageClickListener = this.scrollCallback;
		}

		return viewHolderBase;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
								 int position,
								 List payloads) {
		ViewHolderBase vh = (ViewHolderBase) holder;
		if (payloads != null && !payloads.isEmpty()) {
			// An Integer payload selects the page shown by the header pager.
			Object p = payloads.get(0);
			if ((p instanceof Integer) && (vh instanceof WelreRiaViewHolder)) {
				int currentItem = (int) p;
				WelreRiaViewHolder pvh = ((WelreRiaViewHolder) vh);
				// Without an image adapter, the pager page is left unchanged.
				if (pvh.imageAdapter != null) {
					pvh.binding.viewPager.setCurrentItem(currentItem);
				}
			}
		}
		// The base bind still runs on every call, with or without a payload.
		super.onBindViewHolder(vh, position, payloads);
	}
}
