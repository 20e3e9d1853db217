/*
 * Shows the notification screen as tabs in a sliding tab strip over a view pager, and opens a
 * device info dialog from a long press on the version menu icon. onCreate reads the optional tab
 * argument into messageType, clears the stored new-message flag and creates the ad tracking
 * helper, and onCreateView binds the views. onResume loads the tab data while the strip is empty,
 * by combining a shop introduction request with a frontend list request. The long-press listener
 * sets showDeviceInfo and calls onOptionsItemSelected, which builds the dialog only while that
 * flag is set and then clears it.
 */
package com.torlanix.notify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import app.config2.ShopSectionType;

import app.download.StringMatchUtils;

import app.helpers.ApiRepository;

import app.holder.MelnoLorItem;
import app.holder.ValueHolder;

import app.mobilehome.NavigationTarget;

import app.prefs.AdultCensorPrefs;
import app.prefs.CookieStore;

import app.res2.AppContextHolder;
import app.res2.LayoutRes2;
import app.res2.MemberPreferences;
import app.res2.MenuResourceIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.theme.ActionBarElevation;

import app.util2.NoOpClickListener;
import app.util2.ShareClickListener;

import analytics.AdvertisingIdProvider;

import app.adtracking.AdTrackingHelper;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.rx.FlowableWrapper;

import app.ui2.TabPagerAdapter;

public class NotifyTabFragment extends RetrofitActionBarFragment {

	public static final int DEFAULT_INDEX = 0;

	public SlidingTabLayout tabLayout;
	public ProgressBar progressBar;
	public ViewPager viewPager;
	public TabPagerAdapter tabAdapter;
	/**
	 * Tab chosen by the caller; stays NormalMessage unless onCreate finds the tab argument.
	 */
	public NotifyMessageType messageType = NotifyMessageType.NormalMessage;
	/**
	 * Set only by the long press on the version icon and cleared by each version-item selection,
	 * so it holds for exactly one call of onOptionsItemSelected.
	 */
	public boolean showDeviceInfo;
	/**
	 * Created in onCreate; onOptionsItemSelected reads the stored ad tracking id and its time from
	 * its prefs, so it must exist before the menu is used.
	 */
	public AdTrackingHelper adTracker;

	@Override
	public ActionBarElevation getActionBarElevation() {
		return ActionBarElevation.LevelZero;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		showTitleRes(StringIds.actionbar_title_notify_announce);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The fragment must be created with an arguments bundle, because getArguments() is
		// dereferenced directly below.
		super.onCreate(savedInstanceState);

		//解析參數
		if (this.getArguments().containsKey("com.torlanix.notifytab.tab")) {
			String str = this.getArguments().getString("com.torlanix.notifytab.tab");
			// The tab name is matched against NotifyMessageType values with case ignored. If the key is
			// absent, messageType stays NormalMessage.
			messageType = StringMatchUtils.findIgnoreCase(str, NotifyMessageType.values());
		}

		String PREFERENCE_NAME = "com.torlanix.notify.message";
		SharedPreferences notifyPrefs = this.getActivity().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Opening this screen marks pending notifications as seen by writing false to the
		// has-new-message flag in this private preferences file; apply() saves it in the
		// background.
		notifyPrefs.edit().putBoolean("com.torlanix.notifymessage.has.new.notify.message", false).apply();

		adTracker = new AdTrackingHelper(getActivity());
		// Without this, onCreateOptionsMenu is not called and the version item with its long-press
		// hook never appears.
		this.setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(MenuResourceIds.notify_menu, menu);
		final MenuItem actionVersionItem = menu.findItem(ViewIds.action_version);
		// A menu without the version item gets no long-press hook, so the device info dialog
		// cannot be opened.
		if (actionVersionItem == null) {
			return;
		}
		// The version item has to carry a custom action view holding the icon; a plain menu item
		// returns null here.
		View customActionVersion = actionVersionItem.getActionView();

		View customIconView = customActionVersion.findViewById(ViewIds.main_icon);
		customIconView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// The flag is raised first because onOptionsItemSelected checks it, shows the
				// dialog and clears it again before returning.
				showDeviceInfo = true;
				onOptionsItemSelected(actionVersionItem);
				// Returning true marks the long press as handled.
				return true;
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes2.notify_list, container, false);
		
		tabLayout = (SlidingTabLayout) view.findViewById(ViewIds.notify_tabs);

		// Configured here, before onResume adds any tab, so the strip already has its tab layout
		// and text view ids when tabs are built.
		tabLayout.tabViewLayoutId = LayoutRes2.dotview;
		tabLayout.tabViewTextViewId = ViewIds.sidebar_card_badge_textview;

		viewPager = (ViewPager) view.findViewById(ViewIds.notify_viewpager);
		progressBar = (ProgressBar) view.findViewById(ViewIds.notify_progressbar);
		
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_version) {

			// A plain tap on the version item skips this block and only falls through to clearing
			// the flag and returning true, so nothing is shown.
			if (showDeviceInfo) {
				PackageInfo info;
				String versionName = "";
				int versionCode = -1;
				String packageName = "";
				// If the package lookup fails, the dialog shows the defaults: empty name, code -1
				// and empty package name.
				try {
					info = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0);
					versionName = info.versionName;
					versionCode = info.versionCode;
					packageName = info.packageName;
				} catch (PackageManager.NameNotFoundException e) {
				}

				String gitVersion = getString(StringIds.git_version);
				String adId = AdvertisingIdProvider.getInstance().getAdvertisingId();
				String androidId = android.provider.Settings.Secure.getString(this.getActivity().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

				MemberPreferences memberPrefs = new MemberPreferences();
				String guid = memberPrefs.getGuid();

				String fcmToken = memberPrefs.getString("com.torlanix.gcm.token");
				String frCookie = adTracker.prefs.getString("AdTrackingHelper.adtrackid", "");
				String frCookieTimeStamp = "";
				// -1 marks a missing timestamp; the stamp line then stays empty instead of
				// formatting the epoch.
				long frCookieTime = adTracker.prefs.getLong("AdTrackingHelper.timekey", -1L);
				if (frCookieTime != -1L) {
					String date_format_yyyy_mm_dd_hh_mm = AppContextHolder.getResources().getString(StringIds.date_format_yyyy_mm_dd_hh_mm);
					Date date = new Date();
					date.setTime(frCookieTime);
					// The pattern comes from a string resource and is formatted with the device's
					// default locale.
					SimpleDateFormat sdfDate = new SimpleDateFormat(date_format_yyyy_mm_dd_hh_mm, Locale.getDefault());
					frCookieTimeStamp = sdfDate.format(date);
				}


				CookieStore cookieStore = CookieStore.getInstance(this.getActivity());
				String uAuth = cookieStore.prefs.getString("com.torlanix.cookie.uauth", null);
				String auth = cookieStore.getAuthCookie();

				StringBuffer buffer = new StringBuffer();
				// Each entry is a label, its value and a blank line. The BrandIdentity code is 0
				// when isBrandShop() is false, 1 when it is true and both brand links are empty,
				// and 2 when it is true and at least one link is set; for example a brand shop
				// with an empty left link and a non-empty right link prints "true (2)".
				buffer.append("Shop Id: ").append(AppConfig.INSTANCE.getMaxCount()).append("\n\n")
					.append("Version Name: ").append(versionName).append("\n\n")
					.append("Version Code: ").append(versionCode).append("\n\n")
					.append("Version Git: ").append(gitVersion).append("\n\n")
					.append("GUID: ").append(guid).append("\n\n")
					.append("FCM Token: ").append(fcmToken).append("\n\n")
					.append("FR Cookie: ").append(frCookie).append("\n\n")
					.append("FR Cookie TimeStamp: ").append(frCookieTimeStamp).append("\n\n")
					.append("Package Name: ").append(packageName).append("\n\n")
					.append("API server: ").append(AppConfig.INSTANCE.getApiServer2()).append("\n\n")
					.append("Web Server: ").append(AppConfig.INSTANCE.getWebServer2()).append("\n\n")
					.append("APP Server: ").append(AppConfig.INSTANCE.getAppServer2()).append("\n\n")
					.append("PHP Server: ").append(AppConfig.INSTANCE.getApi2Server2()).append("\n\n")
					.append("CDN Server: ").append(AppConfig.INSTANCE.getCdnServer2()).append("\n\n")
					.append("CMS Server: ").append(AppConfig.INSTANCE.getCmsServer()).append("\n\n")
					.append("GraphQL Server: ").append(AppConfig.INSTANCE.getGraphQLServer2()).append("\n\n")
					.append("FDL Domain: ").append(AppConfig.INSTANCE.getAppVersionName()).append("\n\n")
					.append("advertising Id: ").append(adId).append("\n\n")
					.append("androidID: ").append(androidId).append("\n\n")
					.append("uAuth: ").append(uAuth).append("\n\n")
					.append("Auth: ").append(auth).append("\n\n")
					.append("CyteRo: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.CyteRo)).append("\n\n")
					.append("LBS: ").append(AppConfig.INSTANCE.isLoginRequired()).append("\n\n")
					.append("BrandIdentity: ").append(AppConfig.INSTANCE.isBrandShop()).append(" (").append(AppConfig.INSTANCE.isBrandShop() ? AppConfig.INSTANCE.getBrandLink1().isEmpty() && AppConfig.INSTANCE.getBrandLink2().isEmpty() ? 1 : 2 : 0).append(")").append("\n\n")
					.append("Left Link: ").append(AppConfig.INSTANCE.getBrandLink1()).append("\n\n")
					.append("Right Link: ").append(AppConfig.INSTANCE.getBrandLink2()).append("\n\n")
					.append("Article: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.Article)).append("\n\n")
					.append("Album: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.Album)).append("\n\n")
					.append("Video: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.Video)).append("\n\n")
					.append("FanPage: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.FacebookPage)).append("\n\n")
					.append("LocationWizard: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.LocationWizard)).append("\n\n")
					.append("LocationMember: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.LocationMember)).append("\n\n")
					.append("Referee: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.Referee)).append("\n\n")
					.append("Member: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.MemberModule)).append("\n\n")
					.append("OfficialShopUrl: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.OfficialShopUrl)).append("\n\n")
					.append("OfficialShopUrl Host: ").append(AppConfig.INSTANCE.getSiteKey()).append("\n\n")
					.append("Facebook Ref Scheme:").append(getString(StringIds.face_book_ref_scheme)).append("\n\n")
					.append("FacebookAppID:").append(getString(StringIds.fb_app_id)).append("\n\n")
					.append("FacebookClientToken:").append(getString(StringIds.fb_client_token)).append("\n\n")
					.append("Fanpage display name: ").append(AppConfig.INSTANCE.getShopTypeConfig(ShopSectionType.FacebookPage).getDisplayName()).append("\n\n")
					.append("System Notification: ").append(NotificationManagerCompat.from(this.getActivity()).areNotificationsEnabled()).append("\n\n")
					.append("CensorType: ").append(AppConfig.INSTANCE.getCensorType()).append("\n\n")
					.append("Censor expire time: ").append(AdultCensorPrefs.getInstance(AppContextHolder.context).prefs.getInt("com.torlanix.adultcensor.expiretime", 0)).append("\n\n")
					.append("IsNeedToBlur: ").append(ApiRepository.instance.isNeedToBlur()).append("\n\n")
					.append("\n\n");

				String dialogContent = buffer.toString();

				Activity activity = getActivity();
				LayoutInflater inflater = LayoutInflater.from(activity);
				View alertDialogLayout = inflater.inflate(LayoutRes2.alert_dialog, null);

				TextView messageTextView = (TextView) alertDialogLayout.findViewById(ViewIds.text_view);
				// Selectable text lets the user copy a single value out of the dialog.
				messageTextView.setTextIsSelectable(true);
				messageTextView.setText(dialogContent);

				// The share action wraps the same text that the dialog shows.
				MelnoLorItem shareItem = new MelnoLorItem(new ValueHolder(dialogContent), activity);

				AlertDialog.Builder builder = new AlertDialog.Builder(activity)
					.setCancelable(true)
					.setTitle("Device Info")
					.setView(alertDialogLayout);

				// Share hands the text to ShareClickListener; OK does nothing beyond the dismissal
				// the dialog performs on any button press.
				builder.setPositiveButton(activity.getText(StringIds.share), new ShareClickListener(shareItem));
				builder.setNegativeButton(activity.getText(StringIds.ok), new NoOpClickListener());

				builder.show();
			}

			// Cleared on every path so the next plain tap does not reopen the dialog.
			showDeviceInfo = false;
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Load the tabs only when none are shown yet
		if (tabLayout.getTabCount() == 0) {
			this.progressBar.setVisibility(View.VISIBLE);
			TorlaNixApiClient apiClient = TorlaNixApiClient.instance;
			// combineLatest emits only after each request has produced a value; NotifyTabCombiner
			// merges the pair and TabSubscriber receives the result. The frontend list is
			// requested with 0 and 30 as its last two arguments, and the subscription is handed to
			// the base fragment through addDisposable.
			this.addDisposable(
				Flowable.combineLatest(
					FlowableWrapper.wrap(apiClient.shopApiService.getShopIntroduction(AppConfig.INSTANCE.getMaxCount())),
					FlowableWrapper.wrap(apiClient.webApiService.getFrontendList(AppConfig.INSTANCE.getMaxCount(), 0, 30)),
					new NotifyTabCombiner(this))
					.subscribeWith(new TabSubscriber(this))
			);
		}

		// Runs on every resume, including when the tabs were already loaded.
		ActionBarElevation.elevate(this.tabLayout, ActionBarElevation.LevelOne);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The screen view is reported on each start, so coming back to the screen counts again.
		this.trackScreen(this.getString(StringIds.ga_screen_name_msg_notify));
	}

	/**
	 * Compares tabId with the string forms of AllAct and ShopAct, ignoring case; tabId must not be
	 * null, since equalsIgnoreCase is called on it.
	 */
	public final boolean isAllOrShopTab(String tabId) {
		return tabId.equalsIgnoreCase(NavigationTarget.AllAct.toString()) || tabId.equalsIgnoreCase(NavigationTarget.ShopAct.toString());
	}

}
