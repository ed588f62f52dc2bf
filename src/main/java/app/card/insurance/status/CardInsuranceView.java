/*
 * Screen contract for the card insurance status flow. It also receives error states through
 * ErrorStateListener, as the recent-unenroll block does.
 */
package app.card.insurance.status;

import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

public interface CardInsuranceView extends BaseView, ErrorStateListener {

    void setContentVisible(boolean z);

    void setLoading(boolean z);

    void showAbpEnrollment();

    void showCardInsuranceError();

    void showClaimOutstanding();
}
