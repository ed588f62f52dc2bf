/*
 * Passes an ApiResult through unchanged inside a Single. When the result is a Success, it first
 * refreshes the cached profile image; failures reach the caller without a refresh.
 */
package app.profile.information;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ProfileResponseMapper<T, R> implements Function {
    /**
     * The interactor whose profileImageRepository gets refreshed after a successful result.
     */
    public final ProfileInformationInteractor this$0;

    public ProfileResponseMapper(ProfileInformationInteractor profileInformationInteractor) {
        this.this$0 = profileInformationInteractor;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        if (apiResult instanceof ApiResult.Success) {
            this.this$0.profileImageRepository.refreshImage();
        }
        return Single.just(apiResult);
    }
}
