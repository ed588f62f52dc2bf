/*
 * Click handler for the eStatement action. It reads the ESTATEMENT entitlements the presenter has
 * loaded and, unless VIEW is blocked, calls the attached view's onTransactionsLoaded with the
 * account id and whether ENROLL and UNENROLL are each blocked.
 */
package app.transactions.credit2;

import android.view.View;

import app.account.summary.AccountSummary;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.ServiceFeature;
import app.transactions.list2.TransactionsListView;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class EStatementClickListener implements View.OnClickListener {
    public final CreditTransactionPresenter presenter;

    public EStatementClickListener(CreditTransactionPresenter creditTransactionPresenter) {
        this.presenter = creditTransactionPresenter;
    }

    @Override
    public final void onClick(View view) {
        boolean enrollBlocked;
        boolean unenrollBlocked;
        EntitlementActionData entitlementActionData;
        EntitlementActionData entitlementActionData2;
        CreditTransactionPresenter accountTransactionsFragment = this.presenter;
        ServiceFeature serviceFeature = ServiceFeature.ESTATEMENT;
        List feature = (List) accountTransactionsFragment.entitlementsByType.get(serviceFeature);
        // isBlockedWithDefaults judges the VIEW action over this feature's list, which may be
        // null; if it reports blocked, the click does nothing.
        if (!ExtensionsKt.isBlockedWithDefaults(accountTransactionsFragment, feature, EntitlementActionType.VIEW, false, null, 12, null)) {
            if (feature != null) {
                // Takes the first ENROLL entry; a null list or no match leaves it null.
                Iterator it = feature.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((EntitlementActionData) next).action == EntitlementActionType.ENROLL) {
                            entitlementActionData = (EntitlementActionData) next;
                            break;
                        }
                    } else {
                        entitlementActionData = null;
                        break;
                    }
                }
            } else {
                entitlementActionData = null;
            }
            if (feature != null) {
                // Same search for the first UNENROLL entry.
                Iterator it2 = feature.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((EntitlementActionData) next2).action == EntitlementActionType.UNENROLL) {
                            entitlementActionData2 = (EntitlementActionData) next2;
                            break;
                        }
                    } else {
                        entitlementActionData2 = null;
                        break;
                    }
                }
            } else {
                entitlementActionData2 = null;
            }
            // A missing action counts as blocked: a list holding only VIEW and ENROLL with
            // isBlocked=false gives enrollBlocked=false and unenrollBlocked=true.
            if (entitlementActionData != null) {
                enrollBlocked = entitlementActionData.isBlocked;
            } else {
                enrollBlocked = true;
            }
            if (entitlementActionData2 != null) {
                unenrollBlocked = entitlementActionData2.isBlocked;
            } else {
                unenrollBlocked = true;
            }
            TransactionsListView listView = accountTransactionsFragment.getAttachedView();
            // With no view attached the click has no effect.
            if (listView != null) {
                AccountSummary accountSummary = accountTransactionsFragment.accountData;
                // accountData is set in AccountTransactionsFragment.onViewCreated from the
                // fragment arguments; if it was never set, this throws rather than passing on a
                // null account.
                if (accountSummary != null) {
                    // The summary's imageData fills the analytics data parameter.
                    listView.onTransactionsLoaded(accountSummary.accountId, enrollBlocked, unenrollBlocked, accountSummary.imageData);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountData");
                    throw null;
                }
            }
        }
    }
}
