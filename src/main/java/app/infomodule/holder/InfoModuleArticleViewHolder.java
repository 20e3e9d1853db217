/*
 * Binds an article row of the info module detail list: the title and publish date as text, the
 * main picture through the image loader, and the introduction HTML in a web view. The web view is
 * hidden when the app config reports offline mode, but its settings and content are applied either
 * way. Link taps inside the web view go through an InfoModuleWebViewClient built around this
 * holder, which passes them to the pagerListener field.
 */
package app.infomodule.holder;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlanix.ui.InfoModuleDetailMainImageView;

import app.res2.UiUtils;

import app.download.StringUtilsKt;
import app.download.ImageLoader;

import app.helpers.ApiRepository;

import app.resources.ViewIds;

import app.infomodule.detail.GenericViewHolder;

import app.infomodule.detail.InfoModuleAdapter;

import app.infomodule.ArticleDetailItem;

import app.infomodule.InfoModuleItem;

public class InfoModuleArticleViewHolder extends GenericViewHolder {
    public InfoModuleAdapter.InfoModuleListener pagerListener;
    public TextView titleText;
    public TextView dateText;
    public InfoModuleDetailMainImageView mainImage;
    public WebView webView;

    public InfoModuleArticleViewHolder(View view, InfoModuleAdapter.InfoModuleListener pagerListener) {
        super(view);
        this.pagerListener = pagerListener;

        titleText = (TextView) view.findViewById(ViewIds.infomodule_detail_title_txt);
        dateText = (TextView) view.findViewById(ViewIds.infomodule_detail_post_date_txt);
        mainImage = (InfoModuleDetailMainImageView) view.findViewById(ViewIds.infomodule_article_detail_main_pic_img);
        webView = (WebView) view.findViewById(ViewIds.infomodule_detail_content_webview);
    }

    @Override
    public void bind(InfoModuleItem item, int position) {
        // The cast means only ArticleDetailItem rows may be bound here; any other item type throws
        // ClassCastException.
        ArticleDetailItem articleItem = (ArticleDetailItem)item;
        titleText.setText(StringUtilsKt.orEmpty(articleItem.data.getTitle()));
        dateText.setText(StringUtilsKt.orEmpty(articleItem.data.getPublishedDate()));
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(articleItem.data
                        .getImageUrl(),
                mainImage);

        if (ApiRepository.config.isOffline()) {
            webView.setVisibility(View.GONE);
        }
        else {
            webView.setVisibility(View.VISIBLE);
        }
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // The introduction is loaded as HTML with no base URL or history URL, and a null
        // introduction becomes an empty page via orEmpty.
        webView.loadDataWithBaseURL(null,
                StringUtilsKt.orEmpty(articleItem.data.getIntroduction()),
                "text/html", "UTF-8", null);
        webView.setWebViewClient(new InfoModuleWebViewClient(this));

        // Lets the page load sub-resources over both http and https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        UiUtils.setupWebView(webView, false);

        // Give the focus to the main image at the top.
        mainImage.setFocusable(true);
        mainImage.requestFocus();
        mainImage.setFocusable(false);
    }
}
