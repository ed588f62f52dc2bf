/*
 * Adapts a two-argument function to the image lookup. Given account data and a callback, it asks
 * the profile source's repository for that account's images, and InfoResponseConsumer hands each
 * response to the callback. The caller gets Unit back, and the images arrive only through the
 * callback.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountInfoRequest extends Lambda implements Function2 {
    public final ProfileSource $source;

    public AccountInfoRequest(ProfileSource profileSource) {
        super(2);
        this.$source = profileSource;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) obj;
        Function1 function1 = (Function1) obj2;
        // Both arguments are checked before the repository is touched, so a null fails before any
        // request starts.
        Intrinsics.checkNotNullParameter(accountData, "info");
        Intrinsics.checkNotNullParameter(function1, "callback");
        this.$source.getRepository().getImagesForInfo(accountData).subscribe(new InfoResponseConsumer(function1));
        return Unit.INSTANCE;
    }
}
