/*
 * Callback for an info item tap. It ignores the tapped item and, if the fragment has an
 * actionHandler, calls it with null; it returns Unit either way.
 */
package app.authorizeduser.add;

import app.form.items.InfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationLambda extends Lambda<Unit> implements Function1<InfoItem, Unit> {
    public final AddAuthorizedUserFragment fragment;

    public ConfirmationLambda(AddAuthorizedUserFragment addAuthorizedUserFragment) {
        super(1);
        this.fragment = addAuthorizedUserFragment;
    }

    @Override
    public final Unit invoke(InfoItem infoItem) {
        Intrinsics.checkNotNullParameter(infoItem, "it");
        // The handler is read when the lambda is invoked, so one assigned after this lambda was
        // created is still used.
        Function1 actionHandler = this.fragment.actionHandler;
        if (actionHandler != null) {
            Unit unit = (Unit) actionHandler.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
