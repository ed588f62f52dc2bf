/*
 * The action attachView gives to WalletView: it reads the presenter's card, derives the account
 * type, the primary and other customer ids and the user role, and asks CustomerIdsHelper to fetch
 * profile images through the interactor's repository. EntitlementsConsumer then shows each result
 * on the view.
 */
package app.card.submit;

import com.garvolia.phoenix.api.swagger.models.CardJO;

import app.account.cache.ProfileImageRepository;
import app.common.ui.CustomerIdsHelper;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WalletAccountLambda extends Lambda implements Function0 {

    @NotNull
    @Override
    public final Unit invoke() {
        WalletInteractor interactor = this.presenter.walletInteractor;
        // Throws UninitializedPropertyAccessException when the card is unset at the time the
        // action runs.
        CardJO it = CardWalletPresenter.requireCard(this.presenter);

        Intrinsics.checkParameterIsNotNull(it, "card");
        ProductCategory userType = ExtensionsKt.getCardAccountType(it);
        final String primaryCustomerId = it.getCustomerId();
        String otherUserCustomerId = ExtensionsKt.getOtherUserCustomerId(it);

        UserRole userRole = ExtensionsKt.toCardUserRole(it);
        CustomerIdsHelper customerIdsHelper = CustomerIdsHelper.instance;
        final ProfileImageRepository profileImageRepository = interactor.profileImageRepository;
        // The primary customer id must be non-null; the other user's id is passed on as returned.
        Intrinsics.checkExpressionValueIsNotNull(primaryCustomerId, "firstCustomerId");

        customerIdsHelper.fetchCustomerIds(profileImageRepository, userType, primaryCustomerId, otherUserCustomerId, userRole, true).subscribe((Consumer)(new EntitlementsConsumer(this)));
        return Unit.INSTANCE;
    }

    public WalletAccountLambda(final CardWalletPresenter presenter) {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
        this.presenter = presenter;
    }

    public final CardWalletPresenter presenter;
}
