package app.cms;

import java.util.List;

import com.torlanix.data.model.cms.model.CmsModuleWrapper;
import com.torlanix.data.model.cms.model.TopMessageData;

/**
 * The view side of a CMS page, as its presenter drives it.
 */
public interface CmsView {
    /**
     * Where module updaters register to hear about scrolling, lifecycle and item changes.
     */
    ScrollObservable getViewStateObservable();

    int getCurrentLocationId();

    void setModules(List<CmsModuleWrapper<?>> cmsModuleWrappers);

    void updateModule(int position, CmsModuleWrapper<?> cmsModuleWrapper);

    void scrollToTop();

    void hideProgress();

    void showProgress();

    void showRefreshing();

    void clearModules();

    void showErrorMessage(String pageTitle);

    void showToast(String errorCode);

    void setPageDesc(String desc);

    void setTitle(String title);

    void setTopMsgView(TopMessageData data);

    void setCustomPageListener(TitleCallback listener);

    void setOnCmsViewRefreshedListener(CmsRefreshListener listener);

    void onReloadRequested();
}
