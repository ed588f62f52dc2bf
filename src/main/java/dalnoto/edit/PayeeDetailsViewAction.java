/*
 * Navigation listener that, on the first attach only, sets the home button and title from the
 * payee details and starts the presenter's account-format request for the biller number. Later
 * attaches do nothing, so the request is not repeated.
 */
package dalnoto.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class PayeeDetailsViewAction<V extends PresenterHost> implements Presenter.NavigationListener {

    @Override
    public void onNavigate(PresenterHost host, boolean isFirstAttach, boolean isRestored) {
        PayeeView view = (PayeeView) host;
        if (isFirstAttach) {
            view.setHomeButtonAndTitle(payeeDetails.homeButton, payeeDetails.title);
            this.presenter.requestAccountFormat(payeeDetails.billerNumber);
        }
    }

    public final PayeeDetailsPresenter presenter;

    public final PayeeDetailsData payeeDetails;

    public PayeeDetailsViewAction(PayeeDetailsData payeeDetails, final PayeeDetailsPresenter presenter) {
        this.payeeDetails = payeeDetails;
        this.presenter = presenter;
    }
}
