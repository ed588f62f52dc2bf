/*
 * A no-argument callback that hides the MaterialShowcaseView held in a shared Ref.ObjectRef;
 * TutorialTooltipView installs it as the close-button action. The ref is filled only after the
 * showcase is built, so invoking this earlier throws Kotlin's uninitialized-property exception
 * instead of hiding anything.
 */
package app.tutorial.tooltip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public final class HideShowcaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef showcaseViewRef;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Object showcaseView = this.showcaseViewRef.element;
        if (showcaseView != null) {
            ((MaterialShowcaseView) showcaseView).hide();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("showcaseView");
        throw null;
    }

    public HideShowcaseAction(int titleResId, int descriptionResId, Integer animationResId, Integer drawableResId, Ref.ObjectRef objectRef) {
        super(0);
        this.showcaseViewRef = objectRef;
    }
}
