/*
 * Bundles the API call objects and the profile image repository that the wallet presenter and its
 * consumers use, so every flow reaches the network through one shared instance per call. The calls
 * hold request state: callers set fields such as cardId on them before calling toSingle, and
 * postAndroidWalletTokens wraps that pattern for the token call.
 */
package app.card.submit;

import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.api.uniqueid.AndroidPayCall;
import app.api.uniqueid.WalletTokenCall;
import app.network.request.GetCustomerCall;
import app.network.request.InitiateAuthenticationCall;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WalletInteractor
{
    /**
     * Used by loadEntitlements, which sets a new request on it before each load.
     */
    @NotNull
    public final GetEntitlementsCall accountPartialEntitlementsCommand;

    /**
     * WalletFetchConsumer sets cardId and walletId on it before each call.
     */
    @NotNull
    public final AndroidPayCall postAndroidWalletCommand;

    /**
     * Reached through postAndroidWalletTokens, which sets its cardId.
     */
    @NotNull
    public final WalletTokenCall postAndroidWalletTokensCommand;

    @NotNull
    public final InitiateAuthenticationCall checkRiskCommand;

    /**
     * Passed by WalletAccountLambda to CustomerIdsHelper to load the profile images.
     */
    @NotNull
    public final ProfileImageRepository profileImageRepository;

    /**
     * Zipped with the Android Pay call in WalletFetchConsumer.
     */
    @NotNull
    public final GetCustomerCall getProfileInformationCommand;

    public WalletInteractor(@NotNull final GetEntitlementsCall getAccountPartialEntitlementsCommand,
                            @NotNull final AndroidPayCall postAndroidWalletCommand,
                            @NotNull final WalletTokenCall postAndroidWalletTokensCommand,
                            @NotNull final InitiateAuthenticationCall checkRiskCommand,
                            @NotNull final ProfileImageRepository profileImageRepository,
                            @NotNull final GetCustomerCall getProfileInformationCommand)
    {
        // Each dependency is checked non-null before it is stored.
        Intrinsics.checkParameterIsNotNull(getAccountPartialEntitlementsCommand, "getAccountPartialEntitlementsCommand");
        Intrinsics.checkParameterIsNotNull(postAndroidWalletCommand, "postAndroidWalletCommand");
        Intrinsics.checkParameterIsNotNull(postAndroidWalletTokensCommand, "postAndroidWalletTokensCommand");
        Intrinsics.checkParameterIsNotNull(checkRiskCommand, "checkRiskCommand");
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(getProfileInformationCommand, "getProfileInformationCommand");
        this.accountPartialEntitlementsCommand = getAccountPartialEntitlementsCommand;
        this.postAndroidWalletCommand = postAndroidWalletCommand;
        this.postAndroidWalletTokensCommand = postAndroidWalletTokensCommand;
        this.checkRiskCommand = checkRiskCommand;
        this.profileImageRepository = profileImageRepository;
        this.getProfileInformationCommand = getProfileInformationCommand;
    }


    /**
     * The card's wallet tokens: the card id is set on the shared token call, whose response is
     * mapped to its token list (WalletTokensMapper). The call names the wallet itself, so walletId
     * is not sent.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Single<app.network.result.ApiResult<?, java.util.List<com.garvolia.phoenix.api.swagger.models.WalletJO>>> postAndroidWalletTokens(
            @NotNull final String cardId, @NotNull final String walletId) {
        Intrinsics.checkParameterIsNotNull(cardId, "cardId");
        Intrinsics.checkParameterIsNotNull(walletId, "walletId");
        // cardId stays on the shared call after this returns, so the next caller sees it unless it
        // sets its own.
        postAndroidWalletTokensCommand.cardId = cardId;
        // flatMap turns the raw response into a Success carrying the token list, or null, or
        // passes a Failure's error through unchanged.
        return postAndroidWalletTokensCommand.toSingle().flatMap(WalletTokensMapper.INSTANCE);
    }
}
