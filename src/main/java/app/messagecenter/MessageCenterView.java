/*
 * Defines the screen contract that MessageCenterPresenter drives: tab selection, visibility,
 * scrolling and animation, the loading and refresh indicators, the banner, content states and the
 * chat embed. It also serves as the presenter's error listener.
 */
package app.messagecenter;

import app.inapp.handler.ErrorStateListener;
import app.mvp.lifecycle.PresenterHost;

import support.ada.embed.widget.AdaEmbedView;

public interface MessageCenterView extends PresenterHost, ErrorStateListener {
    void animateToTab(int i);

    void hideLoading();

    void hideRefresh();

    void scrollToTab(int i);

    void setBannerVisible(boolean z);

    void setProgress(int i, float f, boolean z);

    void setScrollPosition(int i, int i2);

    void setTabBadge(int i);

    void setTabSelected(int i, boolean z);

    void setTabVisible(int i, boolean z);

    void showContent();

    /**
     * z is true only when showSupportChat consumed the pending-reason flag.
     */
    void showEmbed(AdaEmbedView.Settings myFinancialsEmbed, boolean z);

    void showEmptyState();

    void showError();

    void showLoading();

    void showRefresh();
}
