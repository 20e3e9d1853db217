package com.torlanix.cms;

/**
 * Kinds of page that a CmsView2 is built to show.
 */
public enum CmsPageType {
    MainPage,
    HiddenPage,
    CustomPage
}
