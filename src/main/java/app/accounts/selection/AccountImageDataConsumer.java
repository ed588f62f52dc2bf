/*
 * Callback that receives loaded image data for one account and passes it to the presenter's view,
 * if one is attached. AccountImageLoadAction creates it and reaches the presenter through the
 * owner field.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountImageDataConsumer extends Lambda implements Function1 {
    public final AccountImageLoadAction owner;

    public AccountImageDataConsumer(AccountImageLoadAction c2) {
        super(1);
        this.owner = c2;
    }

    @Override
    public Object invoke(Object imageData) {
       AccountImageAndDataView.ImageData imageData2 = (AccountImageAndDataView.ImageData) imageData;
        Intrinsics.checkParameterIsNotNull(imageData2, "imageData");
        // With no view attached the image is dropped without error, and Unit is returned in both
        // cases.
        SchedulePendingView2 view = this.owner.presenter.getView();
        if (view != null) {
            view.showAccountItem(imageData2);
        }
        return Unit.INSTANCE;
    }
}
