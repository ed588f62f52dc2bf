/*
 * Click handler for a payee row. Every click passes the stored PayeeItem to the callback, which
 * decides what the tap does; the clicked View is ignored.
 */
package app.payee.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DetailClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final AddPayeeItem.PayeeItem detail;

    public DetailClickListener(Function1 function1, AddPayeeItem.PayeeItem payeeItem) {
        this.callback = function1;
        this.detail = payeeItem;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.detail);
    }
}
