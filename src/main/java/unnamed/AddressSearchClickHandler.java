/*
 * Single-argument click callback whose kind, fixed at construction, picks one of two
 * address-editing actions on an AddressEditFragment.Listener target. Kind 1 opens the address
 * search screen for a result, seeded with the listener's current address. Kind 0 logs the
 * enter-address-manually analytics action, unlocks the form section for editing and removes its
 * enter-manually row. Any other kind throws a NullPointerException when invoked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsAction;
import app.profile.AddressFormSection;
import app.profile.address.AddressEditFragment;
import app.profile.address.AddressEditPresenter;

import com.garvolia.phoenix.common.search.AddressSearchActivity;

import app.util2.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSearchClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and is not checked here, so a bad value fails only when the
     * callback runs.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            View view = (View) obj;
            Fragment fragment = ((AddressEditFragment.Listener) this.target).fragment;
            AddressSearchActivity.Companion companion = AddressSearchActivity.Companion;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // Request code 10 comes back to the fragment's onActivityResult, so the code handling
            // the result must test for that same value.
            fragment.startActivityForResult(companion.createIntent(requireContext, ((AddressEditFragment.Listener) this.target).address), 10);
            return Unit.INSTANCE;
        }
        View view2 = (View) obj;
        ExtensionsKt.trackActionWithDefaults(((AddressEditPresenter) ((AddressEditFragment.Listener) this.target).fragment.getPresenter()).analytics, AnalyticsAction.ENTER_ADDRESS_MANUALLY_CTA, null, 2, null);
        AddressFormSection formSection = ((AddressEditFragment.Listener) this.target).fragment.formSection;
        // formSection is read again for each step and each read is null-checked, so a fragment
        // without a form section skips both steps after the analytics call.
        if (formSection != null) {
            formSection.enableEditing();
        }
        AddressFormSection formSection2 = ((AddressEditFragment.Listener) this.target).fragment.formSection;
        if (formSection2 != null) {
            formSection2.removeItem(formSection2.enterManuallyItem);
        }
        return Unit.INSTANCE;
    }

    public AddressSearchClickHandler(int kind, Object target) {
        // super(1) declares this as a one-argument function to the Kotlin runtime.
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
