/*
 * Bundles the nickname update call with the account repository. The response mapper reads the
 * repository from here to store the new nickname after a successful update. The constructor
 * rejects null for either argument.
 */
package app.nickname;

import kotlin.jvm.internal.Intrinsics;

import app.account.cache.AccountRepository;
import app.account.request.UpdateNickname;

public final class NicknameInteractor {
    public final UpdateNickname command;
    public final AccountRepository accountSummaryRepository;

    public NicknameInteractor(UpdateNickname updateNickname, AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(updateNickname, "command");
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        this.command = updateNickname;
        this.accountSummaryRepository = accountRepository;
    }
}
