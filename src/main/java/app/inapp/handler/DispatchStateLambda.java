/*
 * A one-argument Kotlin function that passes each error state it receives to the host's error
 * listener, together with analytics details fixed when the function was built. If no listener is
 * set, the state is dropped. The result is always Unit.
 */
package app.inapp.handler;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.util2.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchStateLambda extends Lambda implements Function1 {
    public final ActionHost $host;
    public final ScreenAppearAnalyticsData $details;

    public DispatchStateLambda(ActionHost host, ScreenAppearAnalyticsData details) {
        super(1);
        this.$host = host;
        this.$details = details;
    }

    @Override
    public Object invoke(Object value) {
        ErrorStates.ErrorState errorState = (ErrorStates.ErrorState) value;
        Intrinsics.checkParameterIsNotNull(errorState, "it");
        // The listener is fetched on every call, so a listener that is set or cleared after
        // construction takes effect.
        ErrorStateListener listener = this.$host.getErrorListener();
        if (listener != null) {
            // mask 4 leaves the message argument at its default
            ExtensionsKt.onErrorDefault(listener, errorState, this.$details, (String) null, 4, (Object) null);
        }
        return Unit.INSTANCE;
    }
}
