/*
 * Dialog button listener that calls an optional two-argument callback with a SingleInputView. Kind
 * 1 passes the input's current text as a char array, kind 0 passes null in its place, and other
 * kinds throw a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.common.SingleInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Function2 callback = (Function2) this.target;
            // A null target means there is no callback, and the click then does nothing.
            if (callback != null) {
                SingleInputView singleInputView = (SingleInputView) this.extra;
                // String.valueOf turns a null text into the four characters "null" rather than
                // failing, so the callback then receives ['n','u','l','l'].
                char[] charArray = String.valueOf(singleInputView.getEditText().getText()).toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");
                Unit unit = (Unit) callback.invoke(singleInputView, charArray);
                return;
            }
            return;
        }
        Function2 callback2 = (Function2) this.target;
        if (callback2 != null) {
            Unit unit2 = (Unit) callback2.invoke((SingleInputView) this.extra, null);
        }
    }

    public PasswordDialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
