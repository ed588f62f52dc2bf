/*
 * Holds the check box and info icon views of one row, looked up once by the ids the delegate
 * passes in, plus the info callback that InfoClickHandler invokes.
 */
package app.form.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final public class CheckBoxViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView infoIcon;
    public final Function0<Unit> infoClickListener;

    public CheckBoxViewHolder(int checkBoxResId
            , int iconResId
            , View itemView
            , Function0<Unit> infoClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(infoClickListener, "infoClickListener");

        this.infoClickListener = infoClickListener;

        // Each lookup throws when the layout has no view with that id, and the cast fails when the
        // view is not a CheckBox or TextView respectively.
        View foundView = itemView.findViewById(checkBoxResId);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(checkBoxResId)");
        this.checkBox = (CheckBox)foundView;
        foundView = itemView.findViewById(iconResId);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(infoIconResId)");
        this.infoIcon = (TextView)foundView;
    }
}
