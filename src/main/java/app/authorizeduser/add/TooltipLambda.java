/*
 * Click handler that opens the email tooltip as a bottom sheet. It loads the title and body
 * strings from the fragment and shows them through the fragment's child FragmentManager. The
 * clicked view is ignored.
 */
package app.authorizeduser.add;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.common.TooltipBottomSheet;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TooltipLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AddAuthorizedUserFragment fragment;

    public TooltipLambda(AddAuthorizedUserFragment addAuthorizedUserFragment) {
        super(1);
        this.fragment = addAuthorizedUserFragment;
    }

    @Override
    public final Unit invoke(View view) {
        String string = this.fragment.getString(R.string.add_auth_user_email_tooltip_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_a…user_email_tooltip_title)");
        String string2 = this.fragment.getString(R.string.add_auth_user_email_tooltip_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.add_a…_user_email_tooltip_body)");
        // Using the child manager places the sheet under this fragment, so it follows this
        // fragment's lifecycle rather than the activity's.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        TooltipBottomSheet.show(string, string2, childFragmentManager);
        return Unit.INSTANCE;
    }
}
