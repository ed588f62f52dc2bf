package app.torvidex;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that forwards a PopupMenu to applyVerifiedMenuStyle on the bound view holder.
 * getName and getSignature describe the Kotlin function styleVerifiedMenu, which reflection and
 * equality checks use.
 */
public final class VerifiedMenuStyleReference extends FunctionReference implements Function1 {
    @Override
    public final String getName() {
        return "styleVerifiedMenu";
    }

    @Override
    public final String getSignature() {
        return "styleVerifiedMenu(Landroidx/appcompat/widget/PopupMenu;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TorviDexAdapter.TorviDexViewHolder.class);
    }

    /**
     * The view holder becomes the bound receiver. Arity 1 matches the single PopupMenu argument.
     */
    public VerifiedMenuStyleReference(TorviDexAdapter.TorviDexViewHolder torviDexViewHolder) {
        super(1, torviDexViewHolder);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-PopupMenu argument throws ClassCastException. A null argument fails the parameter
        // check.
        PopupMenu popupMenu = (PopupMenu) obj;
        Intrinsics.checkParameterIsNotNull(popupMenu, "p1");
        TorviDexAdapter.TorviDexViewHolder.bindMenu((TorviDexAdapter.TorviDexViewHolder) this.receiver, popupMenu);
        return Unit.INSTANCE;
    }
}
