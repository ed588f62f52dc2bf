/*
 * Immutable data for a header row: a title given either as a string resource id or as plain text,
 * plus an optional click function that receives the item. equals and hashCode cover all three
 * fields, the function included. So headers with the same title but click functions that are not
 * equal are not equal either.
 */
package app.form.header;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextHeaderItem {
    public final int titleTextResId;
    public final String titleText;
    public final Function1<SimpleTextHeaderItem, Unit> onClickListener;

    public SimpleTextHeaderItem(int titleTextResId, String titleText, Function1<? super SimpleTextHeaderItem, Unit> onClickListener) {
        this.titleTextResId = titleTextResId;
        this.titleText = titleText;
        this.onClickListener = (Function1<SimpleTextHeaderItem, Unit>) onClickListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SimpleTextHeaderItem) && this.titleTextResId == ((SimpleTextHeaderItem) obj).titleTextResId && Intrinsics.areEqual((Object) this.titleText, (Object) ((SimpleTextHeaderItem) obj).titleText) && Intrinsics.areEqual(this.onClickListener, ((SimpleTextHeaderItem) obj).onClickListener);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with a null field counted as 0. For example,
        // titleTextResId 2 with no text and no listener gives (2*31+0)*31+0 = 1922.
        int result = this.titleTextResId * 31;
        String title = this.titleText;
        int hashCode = (result + (title != null ? title.hashCode() : 0)) * 31;
        Function1<SimpleTextHeaderItem, Unit> listener = this.onClickListener;
        return hashCode + (listener != null ? listener.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.builderOf("SimpleTextHeaderItem(titleTextResId=");
        sb.append(this.titleTextResId);
        sb.append(", titleText=");
        sb.append(this.titleText);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(")");
        return sb.toString();
    }
}
