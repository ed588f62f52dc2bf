/*
 * Lists the actions the support screen performs for SupportPresenter and SupportClickListener:
 * opening pages, calling support, and setting or toggling the tutorial switch.
 */
package app.messagecenter.support;

import app.mvp.lifecycle.PresenterHost;

public interface SupportView extends PresenterHost {
    void callSupport();

    void openAboutUs();

    void openContactUrl();

    void openFaqUrl();

    void openPrivacyPolicy();

    void openRewardsUrl();

    void openTermsUrl();

    void setTutorialChecked(boolean z);

    void toggleTutorial();
}
