/*
 * Returns the received list unchanged, so ObservableFlattenIterable in getImagesForIds can emit
 * each customer id as a separate item.
 */
package app.account.cache;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityListMapper<T, R> implements Function {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper<>();

    @Override
    public Object apply(Object o) {
        List customerIds = (List) o;
        Intrinsics.checkNotNullParameter(customerIds, "customerIds");
        return customerIds;
    }
}
