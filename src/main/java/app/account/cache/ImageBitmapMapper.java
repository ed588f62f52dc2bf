/*
 * Works as the flatMap step after the profile-image request. A Success response with base64
 * content is decoded into a bitmap and cached under the customer id in the repository's map. Every
 * outcome becomes a ProfileImage, never an error.
 */
package app.account.cache;

import android.graphics.Bitmap;

import com.garvolia.phoenix.api.swagger.models.ImageJO;

import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the profile image response into a bitmap and caches it for the customer.
 */
public final class ImageBitmapMapper<T, R> implements Function {
    public final AccountImageRepository this_run;
    public final String customerId;

    @Override
    public Object apply(Object o) {
        ApiResult response = (ApiResult) o;
        Intrinsics.checkNotNullParameter(response, "response");
        boolean success = response instanceof ApiResult.Success;
        Bitmap bitmap = null;
        Single result;
        if (success) {
            ImageJO image = (ImageJO) ((ApiResult.Success) response).value;
            if (image != null) {
                String content = image.getContent();
                if (content != null) {
                    bitmap = ExtensionsKt.base64ToBitmap(content);
                }
            }
            // Only a decoded bitmap is cached. A Success without an image or content yields a
            // ProfileImage with a null bitmap and no cache entry, so the next getImage for that id
            // requests again.
            if (bitmap != null) {
                this.this_run.imagesByCustomerId.put(this.customerId, bitmap);
            }
            result = Single.just(new ProfileImage(bitmap));
        } else {
            // A failure still emits a ProfileImage with no bitmap, through the two-argument
            // constructor, so subscribers get a value instead of an error.
            result = Single.just(new ProfileImage(null, 1));
        }
        return result;
    }

    public ImageBitmapMapper(AccountImageRepository repository, String customerId) {
        this.this_run = repository;
        this.customerId = customerId;
    }
}
