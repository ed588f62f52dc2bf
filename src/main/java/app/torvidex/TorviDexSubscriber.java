/*
 * When invoked, copies the row's account id and torvidex id onto the presenter's shared
 * DeleteRegisterTorvidex command. It then subscribes to that command's Single with a
 * TorviDexStateConsumer for the same presenter. Because the ids live on the shared command, a
 * later invoke overwrites them with another row's.
 */
package app.torvidex;

import app.network.transfer.torvidex.DeleteRegisterTorvidex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that deletes the given torvidex registration, using the ids captured
 * from the row.
 */
public final class TorviDexSubscriber extends Lambda implements Function0 {
    public final TorvidexAccountData accountData;
    public final TorviDexPresenter presenter;

    public TorviDexSubscriber(TorviDexPresenter torviDexPresenter, TorvidexAccountData torvidexAccountData) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.presenter = torviDexPresenter;
        this.accountData = torvidexAccountData;
    }

    @Override
    public Object invoke() {
        TorviDexPresenter torviDexPresenter = this.presenter;
        String str = this.accountData.accountId;
        String str2 = this.accountData.torvidexId;
        TorviDexCommandHolder torviDexCommandHolder = torviDexPresenter.torviDexInteractor;
        // A missing interactor or delete command fails with NullPointerException, and no request
        // is sent.
        if (torviDexCommandHolder != null) {
            Intrinsics.checkParameterIsNotNull(str, "accountId");
            Intrinsics.checkParameterIsNotNull(str2, "torviDexId");
            DeleteRegisterTorvidex deleteRegisterTorvidex = torviDexCommandHolder.deleteTorviDexCommand;
            if (deleteRegisterTorvidex != null) {
                Intrinsics.checkParameterIsNotNull(str, "accountId");
                Intrinsics.checkParameterIsNotNull(str2, "torviDexId");
                // Both ids are set before toSingle is called so the request targets this row.
                deleteRegisterTorvidex.accountId = str;
                deleteRegisterTorvidex.torviDexId = str2;
                // TorviDexStateConsumer handles the result: it reports to the view and reloads
                // the list on success.
                deleteRegisterTorvidex.toSingle().subscribe(new TorviDexStateConsumer(torviDexPresenter));
                // Returns Unit to satisfy the Kotlin function's return type.
                return Unit.INSTANCE;
            }
            throw null;
        }
        throw null;
    }
}
