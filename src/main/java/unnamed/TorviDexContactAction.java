/*
 * No-argument callback that resets one contact item on the activity held by a
 * ContactTypeSelectionListener. Kind 0 resets the email item and kind 1 the phone item, both
 * through static helpers called with null and 1. Other kinds throw a NullPointerException.
 */
package unnamed;

import com.garvolia.phoenix.interac.AddTorviDexContactActivity;

import app.torvidex.ContactTypeSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TorviDexContactAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            AddTorviDexContactActivity.resetPhoneItem(((ContactTypeSelectionListener) this.target).activity, null, 1);
            return Unit.INSTANCE;
        }
        AddTorviDexContactActivity.resetEmailItem(((ContactTypeSelectionListener) this.target).activity, null, 1);
        return Unit.INSTANCE;
    }

    public TorviDexContactAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
