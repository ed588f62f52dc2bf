/*
 * Click listener for the reset-access password button. It reads the password field's text as a
 * char array and, when a view is attached, passes it with the presenter's username to
 * submitPassword.
 */
package e.a.a.resetaccess;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.reset_access.ResetAccessActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;

import app.ids.ViewIds;

public final class ResetAccessPasswordListener implements View.OnClickListener {
    public final ResetAccessActivity activity;

    public ResetAccessPasswordListener(ResetAccessActivity resetAccessActivity) {
        this.activity = resetAccessActivity;
    }

    @Override
    public final void onClick(View view) {
        ResetAccessPresenter presenter = (ResetAccessPresenter) this.activity.presenterHolder.presenter;
        EditText editText = ((InputFieldWithCTA) this.activity._$_findCachedViewById(ViewIds.reset_access_password_input_view)).getEditText();
        // The text is passed as a char array, and the view receives it as a char array.
        char[] passArray = String.valueOf(editText != null ? editText.getText() : null).toCharArray();
        Intrinsics.checkExpressionValueIsNotNull(passArray, "(this as java.lang.String).toCharArray()");
        // A missing presenter throws a NullPointerException after the text has been read.
        if (presenter != null) {
            Intrinsics.checkParameterIsNotNull(passArray, "passArray");
            ResetAccessView view2 = presenter.getView();
            if (view2 != null) {
                String str = presenter.username;
                // The username must already be set on the presenter; otherwise
                // UninitializedPropertyAccessException is thrown.
                if (str != null) {
                    view2.submitPassword(str, passArray);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("username");
                    throw null;
                }
            }
        } else {
            throw null;
        }
    }
}
