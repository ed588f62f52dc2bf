/*
 * Pairs a fetched ProfileImage with the customer id given at construction, so getImagesForIds can
 * emit the id and image together.
 */
package app.account.cache;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerImagePairMapper<T, R> implements Function {
    public final String customerId;

    @Override
    public Object apply(Object o) {
        ProfileImage image = (ProfileImage) o;
        Intrinsics.checkNotNullParameter(image, "it");
        return new Pair<>(this.customerId, image);
    }

    public CustomerImagePairMapper(String customerId) {
        this.customerId = customerId;
    }
}
