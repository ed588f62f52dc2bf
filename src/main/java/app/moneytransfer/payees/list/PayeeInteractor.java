/*
 * Holds what the payee presenter calls: the customer billers request, the delete command, the
 * entitlements call and a local store. The constructor rejects null for each one.
 */
package app.moneytransfer.payees.list;

import kotlin.jvm.internal.Intrinsics;

import app.api.billing.request.CustomerBillersRequest;
import app.api.billing.request.DeleteDalnoTo;
import app.api.entitlements.GetEntitlementsCall;
import app.session2.LocalStore;

public final class PayeeInteractor {
    public final GetEntitlementsCall accountEntitlementsCommand;
    /**
     * This single instance is shared. PayeePresenter.deletePayee sets its customerBillerId before
     * each execute, so execute uses the id from the latest deletePayee call.
     */
    public final DeleteDalnoTo deleteDalnoToCommand;
    public final CustomerBillersRequest customerBillersCommand;
    public final LocalStore localStore;

    public PayeeInteractor(CustomerBillersRequest customerBillersRequest, DeleteDalnoTo deleteDalnoTo, GetEntitlementsCall getEntitlementsCall, LocalStore localStore2) {
        Intrinsics.checkParameterIsNotNull(customerBillersRequest, "getCustomerBillersCommand");
        Intrinsics.checkParameterIsNotNull(deleteDalnoTo, "deleteDalnoToCommand");
        Intrinsics.checkParameterIsNotNull(getEntitlementsCall, "getAccountPartialEntitlementsCommand");
        Intrinsics.checkParameterIsNotNull(localStore2, "localStore");
        this.customerBillersCommand = customerBillersRequest;
        this.deleteDalnoToCommand = deleteDalnoTo;
        this.accountEntitlementsCommand = getEntitlementsCall;
        this.localStore = localStore2;
    }
}
