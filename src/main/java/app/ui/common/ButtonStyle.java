/*
 * Button styles that each carry an integer code, with a lookup from a code back to a style that
 * falls back to PRIMARY_RED.
 */
package app.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ButtonStyle {
    PRIMARY_RED(0),
    PRIMARY_WHITE(1),
    SECONDARY(2),
    TEAL(3),
    NONE(4);

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public final int code;

    ButtonStyle(int i) {
        this.code = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Matches on the code field rather than the ordinal, checking each constant in order. A
         * code of 4 gives NONE, while an unknown code such as -1 gives PRIMARY_RED.
         */
        public final ButtonStyle fromCode(int code) {
            ButtonStyle buttonStyle;
            ButtonStyle[] values = ButtonStyle.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    buttonStyle = null;
                    break;
                }
                buttonStyle = values[i];
                if (buttonStyle.code == code) {
                    break;
                }
                i++;
            }
            return buttonStyle != null ? buttonStyle : ButtonStyle.PRIMARY_RED;
        }
    }
}
