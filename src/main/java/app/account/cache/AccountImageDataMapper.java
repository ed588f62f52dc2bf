/*
 * Converts each pair of customer id and ProfileImage into a one-item Observable holding the id and
 * the image's bitmap as an image response, so getImagesForInfo can flatMap pairs into that type.
 */
package app.account.cache;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountImageDataMapper<T, R> implements Function {
    public static final AccountImageDataMapper INSTANCE = new AccountImageDataMapper<>();

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(pair, "it");
        return Observable.just(new AccountImageAndDataView.ImageApiResponse((String) pair.getFirst(), ((ProfileImage) pair.getSecond()).bitmap));
    }
}
