/*
 * Holds one post-register request and rejects null at construction with an exception naming
 * postRegisterTorviDexCommand.
 */
package app.torvidex;

import app.rallaren.request.PostRegisterTorvidex;

public final class TorviDexHolder {
    public final PostRegisterTorvidex postRegisterTorviDexCommand;

    public TorviDexHolder(PostRegisterTorvidex postRegisterTorvidex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postRegisterTorvidex, "postRegisterTorviDexCommand");
        this.postRegisterTorviDexCommand = postRegisterTorvidex;
    }
}
