package app.nickname;

import c1.t.c.i;

import app.account.cache.AccountRepository;
import app.account.request.UpdateNickname;

/**
 * Holds the update command and the repository that NicknameResponseMapper writes the new nickname
 * into.
 */
public final class NicknameInteractor {
    public final UpdateNickname command;
    public final AccountRepository accountSummaryRepository;

    public NicknameInteractor(UpdateNickname updateNickname, AccountRepository accountRepository) {
        i.d(updateNickname, "command");
        i.d(accountRepository, "accountSummaryRepository");
        this.command = updateNickname;
        this.accountSummaryRepository = accountRepository;
    }
}
