/*
 * Groups the collaborators the refund screen needs and exposes them as public fields. The
 * presenter configures and executes the account details command, and CbrConfirmListener does the
 * same with the EFT and move-money refund commands; each is one shared instance. As a
 * ProfileSource it supplies the profile image repository and answers fetchInfo by delegating to
 * fetchAccountEntitlements with itself as the source. That returns an Observable of String and
 * ProfileImage pairs, which the profile image actions consume.
 */
package app.cbr.refund;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.api.billing.request.CreditBalanceRefundRequest;
import app.api.billing.request.EftCreditBalanceRefund;
import app.network.request.AccountDetailsRequest;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.util2.ExtensionsKt;

import kotlin.Pair;

public final class CbrRefundInteractor implements ProfileSource {
    public final EftCreditBalanceRefund eftCreditBalanceRefundRequest;
    public final CreditBalanceRefundRequest moveMoneyCbrRefund;

    public final AccountDetailsRequest accountDetailsCommand;
    public final ProfileImageRepository profileImageRepository;

    @Override
    public ProfileImageRepository getRepository() {
        return profileImageRepository;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(
            ProductCategory accountType, String firstCustomerId, String transferUserId, UserRole role) {
        return ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, transferUserId, role);
    }

    public CbrRefundInteractor(ProfileImageRepository profileImageRepository, AccountDetailsRequest accountDetailsCommand, EftCreditBalanceRefund eftCreditBalanceRefundRequestCommand,
                               CreditBalanceRefundRequest moveMoneyCbrRefundCommand) {
        this.profileImageRepository = profileImageRepository;
        this.accountDetailsCommand = accountDetailsCommand;
        this.eftCreditBalanceRefundRequest = eftCreditBalanceRefundRequestCommand;
        this.moveMoneyCbrRefund = moveMoneyCbrRefundCommand;
    }
}
