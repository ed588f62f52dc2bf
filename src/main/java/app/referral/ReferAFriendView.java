/*
 * Screen operations the referral presenter and its handlers drive: loading and error states, the
 * referral code, copy and share feedback, the terms PDF and closing.
 */
package app.referral;

import app.presenter.BaseView;

public interface ReferAFriendView extends BaseView {

    void showErrorView();


    void closeScreen();


    void showTooltip();


    void hideErrorView();


    void openTermsPdf(String pdfUrl);


    void showLoading();


    void showSuccess();


    void hideLoading();


    void showError();


    void showCodeCopied();


    void showReferralCode(String referralCode);


    void showShareMessage(String subject, String message);
}
