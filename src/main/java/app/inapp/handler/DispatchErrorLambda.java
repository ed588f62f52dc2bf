/*
 * A one-argument Kotlin function that passes an error state to the host's error listener, along
 * with the analytics details paired with that state in a captured list. If the host has no
 * listener, nothing is sent. The result is always Unit.
 */
package app.inapp.handler;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.util2.ExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class DispatchErrorLambda extends Lambda implements Function1 {
    public final ActionHost $host;
    public final List $stateDetailsList;

    public DispatchErrorLambda(ActionHost host, List stateDetailsList) {
        super(1);
        this.$host = host;
        this.$stateDetailsList = stateDetailsList;
    }

    @Override
    public Object invoke(Object value) {
        ErrorStates.ErrorState errorState = (ErrorStates.ErrorState) value;
        Intrinsics.checkParameterIsNotNull(errorState, "errorState");
        ErrorStateListener listener = this.$host.getErrorListener();
        if (listener != null) {
            // Look up the details paired with this error state, if any
            Iterator iterator = this.$stateDetailsList.iterator();
            Object match;
            // Searches the list in order for the first Pair whose first element is this very
            // ErrorState instance, compared by reference. Each element must be a Pair or the cast
            // throws. If the list runs out, match is left null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                match = iterator.next();
            } while (((ErrorStates.ErrorState) ((Pair) match).getFirst()) != errorState);

            // When no pair matched, details stays null and the listener gets null details.
            ScreenAppearAnalyticsData details = null;
            Pair pair = (Pair) match;
            if (pair != null) {
                details = (ScreenAppearAnalyticsData) pair.getSecond();
            }

            // The same defaulted call as in DispatchStateLambda, so the message argument is not
            // supplied here either.
            ExtensionsKt.onErrorDefault(listener, errorState, details, (String) null, 4, (Object) null);
        }
        return Unit.INSTANCE;
    }
}
