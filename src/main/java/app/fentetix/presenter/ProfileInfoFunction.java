/*
 * Matches the image-loader parameter of showAccountSelector. For an account it gathers customer
 * ids, requests their profile images from the presenter's repository and forwards each emitted
 * result to the given callback through AccountInfoConsumer. It returns Unit at once, and the
 * callback runs later when the repository emits.
 */
package app.fentetix.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileInfoFunction extends Lambda implements Function2 {
    public final FenteTixPresenter presenter;

    public ProfileInfoFunction(FenteTixPresenter fenteTixPresenter) {
        super(2);
        this.presenter = fenteTixPresenter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) obj;
        Function1 function1 = (Function1) obj2;
        Intrinsics.checkNotNullParameter(accountData, "info");
        Intrinsics.checkNotNullParameter(function1, "callback");
        ArrayList arrayList = new ArrayList();
        AccountImageAndDataView.CurrentUserData currentUser = accountData.currentUser;
        // The current user's id is added even when its customerId is null. The other user's id is
        // skipped when its customerId is null, so the list holds zero, one or two entries.
        if (currentUser != null) {
            arrayList.add(currentUser.customerId);
        }
        AccountImageAndDataView.OtherUserData otherUser = accountData.otherUser;
        if (otherUser != null) {
            String customerId = otherUser.customerId;
            if (customerId != null) {
                arrayList.add(customerId);
            }
        }
        // A copy of the collected ids is passed to the repository.
        this.presenter.profileImageRepository.getImagesForIds(CollectionsKt.toList(arrayList)).subscribe(new AccountInfoConsumer(function1));
        return Unit.INSTANCE;
    }
}
