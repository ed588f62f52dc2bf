/*
 * Holds the transfer flow's profile image repository and the eleven network calls it uses:
 * customer lookup, transfer accounts, limits, fees, history, submit, cancel and payees, and
 * profile image fetch, upload and delete. The constructor only stores each argument in the final
 * field of the same name. The instance's dependencies are therefore fixed once it is built, and a
 * null argument is kept as given.
 */
package app.banking.transfer.flow;

import app.account.cache.ProfileImageRepository;
import app.network.request.GetCustomerCall;
import app.network.request.TransferAccountsCall;
import app.network.request.TransferCancelCall;
import app.network.request.TransferFeesCall;
import app.network.request.TransferHistoryCall;
import app.network.request.TransferLimitsCall;
import app.network.request.TransferPayeesCall;
import app.network.request.TransferSubmitCall;
import app.network.request.profile.ProfileImageCall;
import app.network.request.profile.ProfileImageDeleteCall;
import app.network.request.profile.ProfileImageUploadCall;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class TransferInteractor {
    /**
     * The only dependency that is not a network call; the profile image fetch, upload and delete
     * calls sit beside it below.
     */
    public final ProfileImageRepository profileImageRepository;
    public final GetCustomerCall getCustomerCall;
    public final TransferAccountsCall transferAccountsCall;
    public final TransferLimitsCall transferLimitsCall;
    public final TransferFeesCall transferFeesCall;
    public final TransferHistoryCall transferHistoryCall;
    public final TransferSubmitCall transferSubmitCall;
    public final TransferCancelCall transferCancelCall;
    public final ProfileImageCall profileImageCall;
    public final TransferPayeesCall transferPayeesCall;
    public final ProfileImageUploadCall profileImageUploadCall;
    public final ProfileImageDeleteCall profileImageDeleteCall;

    /**
     * Each parameter has its own type, so passing two arguments in swapped order fails to compile
     * rather than wiring the wrong call. The fields are public and final, so readers use them
     * directly and nothing can reassign them.
     */
    public TransferInteractor(ProfileImageRepository profileImageRepository, GetCustomerCall getCustomerCall, TransferAccountsCall transferAccountsCall, TransferLimitsCall transferLimitsCall, TransferFeesCall transferFeesCall, TransferHistoryCall transferHistoryCall, TransferSubmitCall transferSubmitCall, TransferCancelCall transferCancelCall, ProfileImageCall profileImageCall, TransferPayeesCall transferPayeesCall, ProfileImageUploadCall profileImageUploadCall, ProfileImageDeleteCall profileImageDeleteCall) {
        this.profileImageRepository = profileImageRepository;
        this.getCustomerCall = getCustomerCall;
        this.transferAccountsCall = transferAccountsCall;
        this.transferLimitsCall = transferLimitsCall;
        this.transferFeesCall = transferFeesCall;
        this.transferHistoryCall = transferHistoryCall;
        this.transferSubmitCall = transferSubmitCall;
        this.transferCancelCall = transferCancelCall;
        this.profileImageCall = profileImageCall;
        this.transferPayeesCall = transferPayeesCall;
        this.profileImageUploadCall = profileImageUploadCall;
        this.profileImageDeleteCall = profileImageDeleteCall;
    }
}
