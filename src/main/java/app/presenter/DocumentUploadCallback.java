/*
 * Handles the result of the avatar consent request. On success it hands the uploaded bytes kept in
 * $imageBytes to the presenter's onImageBytesLoaded, on failure it shows the error dialog, and any
 * other result type is ignored.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class DocumentUploadCallback<T> implements Consumer {
    public final byte[] $imageBytes;

    public final PhotoUploadPresenter presenter;

    public DocumentUploadCallback(PhotoUploadPresenter photoUploadPresenter, byte[] bArr) {
        this.presenter = photoUploadPresenter;
        this.$imageBytes = bArr;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            this.presenter.onImageBytesLoaded(this.$imageBytes);
        } else if (apiResult instanceof ApiResult.Failure) {
            this.presenter.showError();
        }
    }
}
