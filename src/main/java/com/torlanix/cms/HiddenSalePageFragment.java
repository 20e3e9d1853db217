/*
 * onCreate reads the page's hash code from the arguments, and onCreateView places a CmsView2 of
 * type HiddenPage inside a swipe-refresh layout. Pull-to-refresh, resume and stop are passed on to
 * that view. The fragment also receives callbacks: onRefresh2 stops the spinner, onPageLoaded
 * hides the floating toolbox, setTitle fills the action bar, and setSubtitle shows a dialog that
 * leaves the page. onCreate must run before onCreateView so the hash code is set when the view is
 * built.
 */
package com.torlanix.cms;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cms.CmsRefreshListener;
import app.cms.CmsView2;
import app.cms.PageLifecycleListener;
import app.cms.TitleCallback;
import app.dialog3.AlertDialogUtils;
import app.res.Layout2;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.salepage.mvp.PageLoadListener;

import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;
import com.torlanix.floatingtoolbox.view.FloatingToolbox;

import app.permission.ActivityCallback;

import unnamed.ClickHandler;

/**
 * Shows a hidden sale page, identified by its hash code, through a CMS view.
 */
public class HiddenSalePageFragment extends PullToRefreshFragmentV3 implements CmsRefreshListener, TitleCallback, PageLoadListener {

	public static final String HASHCODE_HIDDEN_SALEPAGE_HASH_CODE = "HiddenSalePageHashCode";

	public String hiddenSalePageHashCode;

	public PageLifecycleListener cmsView;

	public FloatingToolbox floatingToolbox;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = this.getArguments();
		// Without this key the hash code stays null, and CmsView2 is built with null.
		if (b != null && b.containsKey(HASHCODE_HIDDEN_SALEPAGE_HASH_CODE)) {
			this.hiddenSalePageHashCode = b.getString(HASHCODE_HIDDEN_SALEPAGE_HASH_CODE);
		}

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
					 @Nullable Bundle savedInstanceState) {
		swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(Layout2.swipe_refresh_widget, parent, false);
		// Attaching to the swipe layout returns the swipe layout itself
		View root = inflater.inflate(LayoutRes2.invisible_sale_page, swipeRefreshLayout, true);

		LinearLayout container = (LinearLayout) root.findViewById(ViewIds.container);

		super.initSwipeRefresh();

		ImageView topBtn = (ImageView) root.findViewById(ViewIds.invisible_sale_page_top_btn);
		topBtn.setOnClickListener(new ClickHandler(this));

		floatingToolbox = (FloatingToolbox) root.findViewById(ViewIds.floating_toolbox);

		Context context = requireContext();
		RxPermissionChecker rxPermissionChecker = new RxPermissionChecker(new ActivityCallback(this));
		CmsView2 cmsView2 = new CmsView2(context, CmsPageType.HiddenPage, this.hiddenSalePageHashCode, rxPermissionChecker);
		// Registering this fragment lets the view call onRefresh2, which stops the refresh
		// spinner.
		cmsView2.setOnCmsViewRefreshedListener(this);
		cmsView2.setCustomPageListener(this);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		container.addView(cmsView2, lp);

		// onRefresh, onResume and onStop call cmsView without a null check, so they rely on
		// onCreateView having run first.
		this.cmsView = cmsView2;
		return root;
	}


	@Override
	public void onRefresh() {
		this.cmsView.onRefresh();
	}

	@Override
	public void onPageLoaded() {
		// Once the page has loaded, the floating toolbox is removed from the layout and takes no
		// space, rather than only being hidden.
		this.floatingToolbox.setVisibility(View.GONE);
	}

	@Override
	public void setTitle(String title) {
		// The title is shown only while the fragment is attached to its activity.
		if (isAdded()) {
			actionBarHelper.showTitle(title, getActionBarView());
		}
	}

	@Override
	public void setFooterText(@NonNull String text) {
	}

	@Override
	public void setSubtitle(String subTitle) {
		// The subtitle becomes the dialog's message. The dialog's one button acts as a back press
		// and leaves the hidden page.
		AlertDialogUtils.showDialog(getContext(), null, subTitle, getString(StringIds.hiddenpage_turn_back_dialog_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				getActivity().onBackPressed();
			}
		}, null, null, false, null);
	}

	@Override
	public void onRefresh2() {
		stopRefreshing();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.cmsView.onResume();
	}


	@Override
	public void onStop() {
		super.onStop();
		this.cmsView.onStop();
	}
}
