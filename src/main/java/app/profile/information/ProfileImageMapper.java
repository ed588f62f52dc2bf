/*
 * Turns a cached profile image into its PNG bytes wrapped in a Single, for use as an RxJava
 * mapping function. It keeps no state, so one shared INSTANCE serves all callers.
 */
package app.profile.information;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import app.account.cache.ProfileImage;
import app.util2.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ProfileImageMapper<T, R> implements Function {
    public static final ProfileImageMapper INSTANCE = new ProfileImageMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ProfileImage profileImage = (ProfileImage) obj;
        Intrinsics.checkNotNullParameter(profileImage, "response");
        // Starts empty so that an image with no bitmap yields a zero-length array rather than
        // null.
        byte[] bArr = new byte[0];
        Bitmap bitmap = profileImage.bitmap;
        if (bitmap != null) {
            bArr = ExtensionsKt.getPngByteArray(bitmap);
        }
        return Single.just(bArr);
    }
}
