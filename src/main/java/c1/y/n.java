/*
 * Maps a range value to the text of the held character sequence it spans, using Kotlin's substring
 * over that range.
 */
package c1.y;

public final class n extends c1.t.c.j implements c1.t.b.l {
    public final CharSequence d;

    public n(CharSequence charSequence) {
        super(1);
        this.d = charSequence;
    }

    @Override
    public Object a(Object rangeValue) {
        c1.v.c range = (c1.v.c) rangeValue;
        c1.t.c.i.c(range, "it");
        return kotlin.text.StringsKt.substring(d, range);
    }
}
