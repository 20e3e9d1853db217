package com.torlanix.web;

/**
 * An activity (campaign) page of a PX shop, shown full screen without the bottom bar. The url comes
 * in the arguments under {@link WebViewWithControlsFragment#KEY_URL}.
 */
public class PxWebViewActivityPageFragment extends WebViewWithControlsFragment {
}
