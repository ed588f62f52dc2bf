/*
 * Receives the avatar bytes loaded on attach and passes them to setAvatarBytes. An empty array is
 * mapped to null, so the presenter's state becomes NONE rather than DEFAULT with no image.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ProfileAvatarCallback<T> implements Consumer<byte[]> {
    public final PhotoUploadPresenter presenter;

    @Override
    public void accept(byte[] bArr) {
        PhotoUploadPresenter photoUploadPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(bArr, "response");
        photoUploadPresenter.setAvatarBytes(bArr.length == 0 ? null : bArr);
    }

    public ProfileAvatarCallback(PhotoUploadPresenter photoUploadPresenter) {
        this.presenter = photoUploadPresenter;
    }
}
