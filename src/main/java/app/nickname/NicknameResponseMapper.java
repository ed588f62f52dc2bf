/*
 * An RxJava function that turns an update-nickname result into a Single of that same result. On
 * success it first stores the returned nickname for the given account in the interactor's account
 * repository.
 */
package app.nickname;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.NickNameJO;

/**
 * Helper class to propagate the updated nickname into the account summary repository.
 */
public final class NicknameResponseMapper<T, R> implements Function {
    public final NicknameInteractor interactor;
    public final String accountId;

    public NicknameResponseMapper(NicknameInteractor interactor, String accountId) {
        this.interactor = interactor;
        this.accountId = accountId;
    }

    @Override
    public Object apply(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Intrinsics.checkNotNullParameter(apiResult, "response");
        if (apiResult instanceof ApiResult.Success) {
            NickNameJO nickNameJO = (NickNameJO) ((ApiResult.Success) apiResult).data;
            app.account.cache.AccountRepository accountRepository = interactor.accountSummaryRepository;
            String accountId = this.accountId;
            String str;
            // A missing response body or a null nickname is stored as an empty string instead of
            // skipping the update.
            if (nickNameJO == null || (str = nickNameJO.getNickname()) == null) {
                str = "";
            }
            accountRepository.updateAccountNickname(accountId, str);
        }
        // Failures pass through unchanged. Only a success has the repository side effect, and the
        // result itself is never altered.
        return io.reactivex.Single.just(apiResult);
    }
}
