/*
 * Fetches profile images for an account by collecting the customer ids it holds and passing them
 * to the presenter's profile image repository. The view calls invoke with the account data and a
 * callback; loadImages builds the id list, and an AccountImageConsumer subscribed to the
 * repository stream hands each image back through that callback.
 */
package app.notification.settings;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Kotlin two-argument lambda; super(2) passes the arity, which must match the two parameters of
 * invoke.
 */
public final class AccountIdsCollector extends Lambda<Unit> implements Function2<AccountImageAndDataView.AccountData, Function1<? super AccountImageAndDataView.ImageApiResponse, ? extends Unit>, Unit> {
    public final NotificationSettingsPresenter presenter;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(AccountImageAndDataView.AccountData accountData, Function1<? super AccountImageAndDataView.ImageApiResponse, ? extends Unit> function1) {
        loadImages(accountData, function1);
        return Unit.INSTANCE;
    }

    public final void loadImages(AccountImageAndDataView.AccountData accountData, Function1<? super AccountImageAndDataView.ImageApiResponse, ? extends Unit> function1) {
        // Both arguments are required; a null makes Kotlin's parameter check throw before any
        // request is made.
        Intrinsics.checkNotNullParameter(accountData, "info");
        Intrinsics.checkNotNullParameter(function1, "callback");
        ArrayList arrayList = new ArrayList();
        AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
        // The current user's id comes first and is added without checking the id itself for null,
        // unlike the other user's id below.
        if (currentUserData != null) {
            arrayList.add(currentUserData.customerId);
        }
        AccountImageAndDataView.OtherUserData otherUserData = accountData.otherUser;
        if (otherUserData != null) {
            String otherCustomerId = otherUserData.customerId;
            if (otherCustomerId != null) {
                arrayList.add(otherCustomerId);
            }
        }
        // The list is copied with toList before the request. If neither user is present, an empty
        // id list is still requested.
        this.presenter.profileImageRepository.getImagesForIds(CollectionsKt.toList(arrayList)).subscribe(new AccountImageConsumer(function1));
    }

    public AccountIdsCollector(NotificationSettingsPresenter notificationSettingsPresenter) {
        super(2);
        this.presenter = notificationSettingsPresenter;
    }
}
