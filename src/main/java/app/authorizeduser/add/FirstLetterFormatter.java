/*
 * Input rules that limit a field to a single letter: maxLength is one, normalize maps null to "",
 * and sanitize keeps the first character only if it is a letter. For example, "Ab" gives "A", "7b"
 * gives "", and null or "" give "".
 */
package app.authorizeduser.add;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import text.filter.InputRules;

public final class FirstLetterFormatter implements InputRules {
    @Override
    public int maxLength(String str) {
        return 1;
    }

    @Override
    public String normalize(String str) {
        return str != null ? str : "";
    }

    @Override
    public String sanitize(String str) {
        Character ch;
        if (str != null) {
            if(str.length()==0){
                ch= null;
            }else {
                Intrinsics.checkNotNullParameter(str, "$this$first");
                if(!(str.length() == 0)){
                    ch=str.charAt(0);
                }else {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
            }
            if (ch != null) {
                char charValue = ch.charValue();
                return Character.isLetter(charValue) ? String.valueOf(charValue) : "";
            }
        }
        return "";
    }
}
