/*
 * Shared fragment base for the authorized-user screens. createArguments builds the bundle that
 * onViewCreated reads back. That step copies the blocked flag onto the presenter, parses the JSON
 * users string with Gson, and asks the presenter to update its view. Error states open an error
 * activity for a result. onDestroyView hands off to onClearViews so subclasses can drop cached
 * views.
 */
package app.authorizeduser.add;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.presenter.BaseFragment;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseAuthorizedUsersFragment<V extends AuthorizedUsersBaseView, P extends BaseAuthorizedUsersPresenter<V>> extends BaseFragment<P> implements AuthorizedUsersBaseView {
    /**
     * The keys must match those read in onViewCreated; a null users string is stored as null and
     * read back as an empty string.
     */
    public static final Bundle createArguments(String str, boolean z, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra_account_id", str);
        bundle.putString("intent_extra_key_data", str2);
        bundle.putBoolean("intent_extra_key_is_blocked", z);
        return bundle;
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        ErrorStates.Navigator companion = ErrorStates.Navigator.INSTANCE;
        FragmentActivity activity = requireActivity();
        companion.startErrorActivityForResult(activity, errorState, false, 126, screenAppearAnalyticsData, str);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            BaseAuthorizedUsersPresenter presenter = (BaseAuthorizedUsersPresenter) getPresenter();
            String string = arguments.getString("intent_extra_account_id");
            if (string == null) {
                string = "";
            }
            // A missing flag reads as false, which allows adding, unlike the presenter's default
            // of true.
            boolean z = arguments.getBoolean("intent_extra_key_is_blocked");
            String string2 = arguments.getString("intent_extra_key_data");
            if (string2 == null) {
                string2 = "";
            }
            presenter.isBlocked = z;
            try {
                Type type = new UserListTypeToken().getType();
                // For an empty string Gson returns null, so users ends up null and updateUsers
                // shows no list.
                presenter.users = (List) presenter.gson.fromJson(string2, type);
            } catch (JsonSyntaxException e) {
                // Malformed user data leaves the list unset
            }
            // Runs even after a parse failure, using whatever list the presenter holds.
            presenter.updateUsers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onClearViews();
    }

    public void onClearViews() {
    }
}
