/*
 * Handles taps on SelectContactActivity's money-transfer contact list by forwarding them to the
 * presenter stored in the activity's view cache. Each callback re-reads that presenter, which must
 * be an InteracContactsPresenter or the cast fails. Where the callback has a link name it logs a
 * linkClick analytics event, then calls the presenter's view if one is attached. Branches are
 * chosen by enum ordinal, so they depend on the declaration order of TransferType and MenuAction.
 */
package app.torvidex;

import com.garvolia.phoenix.interac.SelectContactActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView;
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

import app.analytics.AnalyticsManager;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.dashboard.model.CollectionUtils;
import kotlin.Pair;

/**
 * Listener that will handle the interaction on the list
 */
public final class InteracContactActionListener implements MoneyTransferHomeView.Listener {
    public final SelectContactActivity activity;

    public InteracContactActionListener(SelectContactActivity selectContactActivity) {
        this.activity = selectContactActivity;
    }

    @Override
    public void onLinkExternalAccountClicked() {
        InteracContactsPresenter presenter = (InteracContactsPresenter) this.activity.viewCache.presenter;
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        analyticsManager.trackEvent("linkClick", CollectionUtils.mapOf(new Pair<>("cd.linkName", "add new contact")));
        // The analytics event is logged before this check, so it is recorded even when contacts
        // may not be managed and nothing opens.
        if (presenter.canManageContacts()) {
            MoneyFlowView view = presenter.getView();
            if (view != null) {
                TransferType interacFlow = presenter.selectedContact;
                view.openAddContact(interacFlow, 88);
            }
        }
    }

    @Override
    public void onPendingViewClicked() {
        InteracContactsPresenter presenter = (InteracContactsPresenter) this.activity.viewCache.presenter;
        AnalyticsManager analyticsManager = presenter.analyticsManager;
        analyticsManager.trackEvent("linkClick", CollectionUtils.mapOf(new Pair<>("cd.linkName", "scheduled and pending")));
        MoneyFlowView view = presenter.getView();
        if (view != null) {
            view.showLimitExceeded();
        }
    }

    @Override
    public void onAccountClicked(ExternalAccountData externalAccountData) {
        InteracContactsPresenter presenter = (InteracContactsPresenter) this.activity.viewCache.presenter;
        TransferType interacFlow = presenter.selectedContact;
        // Ordinal 0 opens the transfer confirmation with the contact type, and ordinal 1 opens the
        // transfer summary with the presenter's reference id. Any other ordinal does nothing and
        // logs no event.
        int ordinal = interacFlow.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                MoneyFlowView view = presenter.getView();
                if (view != null) {
                    view.showTransferSummary(externalAccountData.partyId, presenter.toAccountViewData(externalAccountData), 90, presenter.referenceId);
                }
            }
        } else {
            MoneyFlowView view2 = presenter.getView();
            if (view2 != null) {
                view2.showTransferConfirmation(externalAccountData.partyId, presenter.toAccountViewData(externalAccountData), externalAccountData.contactType, 87);
            }
        }
    }

    @Override
    public void onAccountActionClicked(ExternalAccountData externalAccountData, ExternalAccountView.MenuAction menuAction) {
        InteracContactsPresenter presenter = (InteracContactsPresenter) this.activity.viewCache.presenter;
        // Ordinal 0 logs "edit contact" and calls showFieldError, but only when contacts may be
        // managed. Ordinal 2 logs "remove contact" and calls showAssistance with no permission
        // check. Ordinal 1 and any other value do nothing.
        int ordinal = menuAction.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                analyticsManager.trackEvent("linkClick", CollectionUtils.mapOf(new Pair<>("cd.linkName", "remove contact")));
                MoneyFlowView view = presenter.getView();
                if (view != null) {
                    view.showAssistance(externalAccountData.partyId);
                }
            }
        } else {
            AnalyticsManager analyticsManager2 = presenter.analyticsManager;
            analyticsManager2.trackEvent("linkClick", CollectionUtils.mapOf(new Pair<>("cd.linkName", "edit contact")));
            if (presenter.canManageContacts()) {
                MoneyFlowView view2 = presenter.getView();
                if (view2 != null) {
                    view2.showFieldError(externalAccountData.partyId, 89);
                }
            }
        }
    }
}
