/*
 * Records whether an entitlement action is blocked and which error state goes with it, as an
 * immutable value. The three-argument constructor null-checks action and errorState. The
 * four-argument one picks defaults from a bit mask and then delegates to it. equals, hashCode and
 * toString cover action, isBlocked and errorState.
 */
package app.dashboard.model;

import app.errorstate.ErrorStates;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementActionData {
    public final EntitlementActionType action;
    public final ErrorStates.ErrorState errorState;
    public final boolean isBlocked;

    public EntitlementActionData(EntitlementActionType action, boolean isBlocked, ErrorStates.ErrorState errorState) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        this.action = action;
        this.isBlocked = isBlocked;
        this.errorState = errorState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntitlementActionData) {
                EntitlementActionData entitlementActionData = (EntitlementActionData) obj;
                // All three fields must match; the boolean is compared directly and the two
                // references with areEqual.
                if (Intrinsics.areEqual(this.action, entitlementActionData.action) && this.isBlocked == entitlementActionData.isBlocked && Intrinsics.areEqual(this.errorState, entitlementActionData.errorState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EntitlementActionType action = this.action;
        int errorStateHash = 0;
        int withAction = (action != null ? action.hashCode() : 0) * 31;
        // The flag counts as 1 when blocked and 0 otherwise, giving hash =
        // ((actionHash*31)+flag)*31+errorStateHash.
        int blocked = this.isBlocked ? 1 : 0;
        if (blocked != 0) {
            blocked = 1;
        }
        int withBlocked = (withAction + blocked) * 31;
        ErrorStates.ErrorState errorState = this.errorState;
        if (errorState != null) {
            errorStateHash = errorState.hashCode();
        }
        return withBlocked + errorStateHash;
    }

    @Override
    public String toString() {
        // Produces "EntitlementActionData(action=…, isBlocked=true|false, errorState=…)".
        StringBuilder builder = AppUtils.newBuilder("EntitlementActionData(action=");
        builder.append(this.action);
        builder.append(", isBlocked=");
        builder.append(this.isBlocked);
        builder.append(", errorState=");
        builder.append(this.errorState);
        builder.append(")");
        return builder.toString();
    }

    // Bit 2 of defaultsMask selects the default isBlocked, bit 4 the default errorState.
    public EntitlementActionData(EntitlementActionType action, boolean isBlocked, ErrorStates.ErrorState errorState, int defaultsMask) {
        // Bit value 1 is ignored. Mask 6 yields isBlocked false and ENTITLEMENT_GENERIC_BLOCK
        // whatever was passed, and mask 2 keeps the given errorState. With bit 4 set, a null
        // errorState argument is replaced and does not throw.
        this(action, (defaultsMask & 2) != 0 ? false : isBlocked, (defaultsMask & 4) != 0 ? ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK : errorState);
    }
}
