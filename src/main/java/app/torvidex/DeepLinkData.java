/*
 * A value holder pairing a DeepLinkAction with an optional reference id. Equality and hashing are
 * built from both fields.
 */
package app.torvidex;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class DeepLinkData {
    public final DeepLinkAction action;
    public final String referenceId;

    public DeepLinkData(DeepLinkAction deepLinkAction, String str) {
        this.action = deepLinkAction;
        this.referenceId = str;
    }

    /**
     * The int is a bit mask. When the bit with value 2 is set, the given string is ignored and
     * referenceId is null. So (DEPOSIT, "x", 2) gives a null reference, while (DEPOSIT, "x", 0)
     * keeps "x".
     */
    public DeepLinkData(DeepLinkAction deepLinkAction, String str, int i) {
        str = (i & 2) != 0 ? null : str;
        this.action = deepLinkAction;
        this.referenceId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepLinkData) {
                DeepLinkData deepLinkData = (DeepLinkData) obj;
                // Two instances are equal only when both the action and the reference id match,
                // and two nulls count as a match.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, deepLinkData.action) || !kotlin.jvm.internal.Intrinsics.areEqual(this.referenceId, deepLinkData.referenceId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DeepLinkAction deepLinkAction = this.action;
        int i = 0;
        // The action's hash is multiplied by 31 and the reference id's hash is added, with each
        // null counting as 0. So an instance with both fields null hashes to 0.
        int hashCode = (deepLinkAction != null ? deepLinkAction.hashCode() : 0) * 31;
        String str = this.referenceId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.outline65("DeepLinkData(action=");
        builder.append(this.action);
        builder.append(", referenceId=");
        return GeneratedOutlineSupport.a(builder, this.referenceId, ")");
    }
}
