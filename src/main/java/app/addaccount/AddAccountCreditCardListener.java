/*
 * Reacts to taps on the credit card row of the add-account screen, and reaches the
 * AddAccountPresenter through the activity's presenter host on each call. A learn-more tap asks
 * the view to open the credit card details. An item tap looks for CREDIT_CARD in the presenter's
 * fetched account types and opens the account, or else shows the unavailable notice. Either path
 * does nothing when no view is attached.
 */
package app.addaccount;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeProductEligibilityJO;
import com.garvolia.phoenix.manage.addaccount.AddAccountActivity;
import com.garvolia.phoenix.manage.addaccount.itemview.AddAccountItemView;

import java.util.Iterator;
import java.util.List;

public final class AddAccountCreditCardListener implements AddAccountItemView.AddAccountItemListener {
    public final AddAccountActivity activity;

    public AddAccountCreditCardListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLearnMoreClicked() {
        // The host's presenter must be an AddAccountPresenter; any other type throws
        // ClassCastException here.
        AddAccountView view = (AddAccountView) ((AddAccountPresenter) this.activity.presenterHost.presenter).getView();
        if (view != null) {
            view.openCreditCardLearnMore();
        }
    }

    @Override
    public void onItemClicked() {
        AddAccountPresenter addAccountPresenter = (AddAccountPresenter) this.activity.presenterHost.presenter;
        // Null until the presenter's eligibility fetch succeeds, so a tap before then goes
        // straight to the unavailable notice.
        List<ListEnvelopeProductEligibilityJO.DataEnum> list = addAccountPresenter.accountTypes;
        if (list != null) {
            Iterator<ListEnvelopeProductEligibilityJO.DataEnum> it = list.iterator();
            ListEnvelopeProductEligibilityJO.DataEnum creditCard = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ListEnvelopeProductEligibilityJO.DataEnum next = it.next();
                if (next == ListEnvelopeProductEligibilityJO.DataEnum.CREDIT_CARD) {
                    creditCard = next;
                    break;
                }
            }
            // Opens the account only when it is offered and a view is attached
            if (creditCard != null) {
                AddAccountView view = (AddAccountView) addAccountPresenter.getView();
                if (view != null) {
                    view.openCreditCardAccount();
                    return;
                }
            }
        }
        // Reached when the list is null, when it lacks CREDIT_CARD, or when no view was attached
        // at the open step.
        AddAccountView fallbackView = (AddAccountView) addAccountPresenter.getView();
        if (fallbackView != null) {
            fallbackView.showCreditCardUnavailable();
        }
    }
}
