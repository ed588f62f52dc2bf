/*
 * Button states that each carry an integer code, with a lookup from a code back to a state that
 * falls back to NORMAL.
 */
package app.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ButtonState {
    NORMAL(0),
    DISABLED(1),
    LOADING(2);

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public final int code;

    ButtonState(int i) {
        this.code = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Searches the constants in order for a matching code field rather than the ordinal. A
         * code of 2 gives LOADING, while an unknown code such as 7 gives NORMAL.
         */
        public final ButtonState fromCode(int code) {
            ButtonState buttonState;
            ButtonState[] values = ButtonState.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    buttonState = null;
                    break;
                }
                buttonState = values[i];
                if (buttonState.code == code) {
                    break;
                }
                i++;
            }
            return buttonState != null ? buttonState : ButtonState.NORMAL;
        }
    }
}
