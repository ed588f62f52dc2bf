/*
 * Wraps the delete-overdraft-limit request given to DeleteOverdraftPresenter. The constructor
 * throws an exception naming deleteOverdraftCommand if that request is null.
 */
package app.overdraft.delete;

import kotlin.jvm.internal.Intrinsics;

import app.overdraft.limit.DeleteOverdraftLimitRequest;

public final class DeleteOverdraftInteractor {

    public final DeleteOverdraftLimitRequest deleteOverdraftCommand;

    public DeleteOverdraftInteractor(DeleteOverdraftLimitRequest deleteOverdraftCommand) {
        Intrinsics.checkParameterIsNotNull(deleteOverdraftCommand, "deleteOverdraftCommand");
        this.deleteOverdraftCommand = deleteOverdraftCommand;
    }
}
