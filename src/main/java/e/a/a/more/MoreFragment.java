/*
 * Shows the More menu as a RecyclerView list and carries out the navigation the presenter asks
 * for. On view creation it builds the item array, adding fingerprint and goals rows only when
 * biometrics are available or goals are enabled. It wraps the array in a MoreMenuAdapter that
 * reports taps to the MorePresenter, which calls back through MoreView to open other activities,
 * sign out, show the spinner or flip the fingerprint toggle. A dependency component is obtained in
 * onCreate and released in onDestroy under the fragment's hash code, and a view-lookup cache lives
 * from view creation until onDestroyView.
 */
package e.a.a.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.goals.overview.GoalsOverviewActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.more.notificatonprefsRadio.NotificationPrefsActivityRadio;
import com.garvolia.phoenix.more.support.UserSupportActivity;
import com.garvolia.phoenix.profile.ProfileSettingsActivity;
import com.garvolia.phoenix.profile.referral.ReferAFriendActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.menu.toggle.MenuToggleAdapter;
import app.melnolio.MelnoLioFragment;
import app.melnolio.MelnoLioPresenter;
import app.common.ui.BiometricHelper;
import app.dashboard.model.CollectionUtils;

import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends MelnoLioFragment<MoreView, MorePresenter> implements MoreView {
    /**
     * Maps view ids to views already found in the current view; it is created lazily by
     * _$_findCachedViewById and emptied when the view is destroyed, so views from an old hierarchy
     * are not handed out.
     */
    public HashMap _$_findViewCache;
    /**
     * Set in onViewCreated; showFingerprintPrompt and hideProgress throw an uninitialized-property
     * exception if they run before that.
     */
    public MoreMenuAdapter moreMenuItemAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_more;
    }

    @Override
    public MorePresenter createMorePresenter() {
        // Casts the app-wide active component, so a component of any other type fails here with
        // ClassCastException.
        AppComponent.FragmentComponent component = (AppComponent.FragmentComponent) App.activeComponent;
        return new MorePresenter(component.this$0.securityCheck.get(), component.this$0.dashboardPresenter.get(),
                component.this$0.applicationContextProvider.get(), component.this$0.clockProvider.get(),
                component.this$0.sessionStore.get(), component.this$0.getMelnoLioInteractor(),
                component.this$0.createSessionFlow(), component.this$0.sessionManager.get(),
                component.this$0.statementRepository.get(), component.this$0.networkConfig.get(),
                component.this$0.networkMonitor.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looks up a component keyed by this fragment's hash code; a null result reaches throw
        // null, which raises a NullPointerException and stops creation.
        if ((AppComponent.FragmentComponent) App.obtainComponent(Integer.valueOf(hashCode())) == null) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the component under the same hash-code key used in onCreate, before the base
        // class tears down.
        App.releaseComponent(Integer.valueOf(hashCode()));
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy just destroyed, while the fragment itself may
        // receive a new view later, so the map is emptied here.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The list starts with MY_PROFILE; each item passes its type's ordinal as the third
        // argument (0 here, 6 for FINGERPRINT, 3 for notifications), which is the id MorePresenter
        // compares against ordinal().
        MenuToggleAdapter.MenuItem[] items = {new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.MY_PROFILE.iconRes, MoreMenuAdapter.MenuItemType.MY_PROFILE.labelRes, 0, MoreMenuAdapter.MenuItemType.MY_PROFILE.visibility, false, 16)};
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // The fingerprint row is added right after the profile row, so it sits at index 1 only
        // when biometrics are available.
        if (BiometricHelper.isBiometricAvailable(requireContext)) {
            items = ArraysKt.plus(items, new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.FINGERPRINT.iconRes, MoreMenuAdapter.MenuItemType.FINGERPRINT.labelRes, 6, MoreMenuAdapter.MenuItemType.FINGERPRINT.visibility, false, 16));
        }
        MenuToggleAdapter.MenuItem[] menuItems = ArraysKt.plus(items, new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.NOTIFICATION_PREFERENCE.iconRes, MoreMenuAdapter.MenuItemType.NOTIFICATION_PREFERENCE.labelRes, 3, MoreMenuAdapter.MenuItemType.NOTIFICATION_PREFERENCE.visibility, false, 16));
        // The goals flag is read once, at view creation; the list is not rebuilt if the flag
        // changes later.
        if (App.component.getNetworkConfig().isGoalsEnabled()) {
            menuItems = ArraysKt.plus(menuItems, new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.GOAL.iconRes, MoreMenuAdapter.MenuItemType.GOAL.labelRes, 4, MoreMenuAdapter.MenuItemType.GOAL.visibility, false, 16));
        }
        // Fixed tail of refer a friend, support and sign out. Example: with biometrics and goals
        // both on there are seven items, in the order profile, fingerprint, notifications, goals,
        // refer, support, sign out, and the adapter adds its logo row as the eighth.
        MenuToggleAdapter.MenuItem[] allItems = ArraysKt.plus(menuItems, new MenuToggleAdapter.MenuItem[]{new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.REFER_A_FRIEND.iconRes, MoreMenuAdapter.MenuItemType.REFER_A_FRIEND.labelRes, 7, MoreMenuAdapter.MenuItemType.REFER_A_FRIEND.visibility, false, 16), new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.SUPPORT.iconRes, MoreMenuAdapter.MenuItemType.SUPPORT.labelRes, 2, MoreMenuAdapter.MenuItemType.SUPPORT.visibility, false, 16), new MenuToggleAdapter.MenuItem(MoreMenuAdapter.MenuItemType.SIGN_OUT.iconRes, MoreMenuAdapter.MenuItemType.SIGN_OUT.labelRes, 5, MoreMenuAdapter.MenuItemType.SIGN_OUT.visibility, false, 16)});
        MorePresenter presenter = presenter();
        Intrinsics.checkExpressionValueIsNotNull(presenter, "presenter");
        // The presenter doubles as the adapter's listener, so taps and toggles flow back to
        // onMenuItemSelected and onMenuItemToggled.
        this.moreMenuItemAdapter = new MoreMenuAdapter(allItems, presenter);
        // The cached lookup needs getView() to be non-null, which holds here because the view has
        // just been created.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        MoreMenuAdapter moreMenuAdapter = this.moreMenuItemAdapter;
        if (moreMenuAdapter != null) {
            recyclerView.setAdapter(moreMenuAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("moreMenuItemAdapter");
            throw null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for the id, or else finds it under getView() and stores the result.
     * When the fragment has no view it returns null and caches nothing. A null find result is
     * stored too, but get returns null for it, so the next call looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void openNotificationPrefs() {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        Intrinsics.checkParameterIsNotNull(requireContext, "context");
        startActivity(new Intent(requireContext, NotificationPrefsActivityRadio.class));
    }

    @Override
    public void openTwoFA(String str) {
        Intrinsics.checkParameterIsNotNull(str, "username");
        TwoFAActivity.Companion companion = TwoFAActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Request code 1 routes the verification screen's result back to this fragment when it
        // closes.
        startActivityForResult(companion.newIntent(requireContext, str, false), 1);
    }

    @Override
    public void openProfileSettings() {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        Intrinsics.checkParameterIsNotNull(requireContext, "context");
        startActivity(new Intent(requireContext, ProfileSettingsActivity.class));
    }

    @Override
    public void openLogin() {
        LoginActivity.Companion companion = LoginActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Finishing the host activity after starting login removes the signed-in screen from the
        // back stack.
        startActivity(LoginActivity.Companion.createIntentWithDefaults$default(companion, requireContext, false, null, null, false, 30));
        requireActivity().finish();
    }

    @Override
    public void openSupport() {
        UserSupportActivity.Companion companion = UserSupportActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        startActivity(companion.newIntent(requireContext, false));
    }

    @Override
    public void showSignedInState() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Confirms instant sign-in with a snackbar anchored on the list view.
        CollectionUtils.showSnackbar$default(recyclerView, R.string.instant_signin_success_android, -1, null, 4);
    }

    @Override
    public void signOut() {
        MorePresenter presenter = presenter();
        // Session timeouts are cancelled before logout starts; SignOutConsumer then opens login
        // once the logout result arrives, whatever that result is.
        presenter.apiSessionManager.cancelTimeouts();
        presenter.sessionInteractor.logout().subscribe(new SignOutConsumer(presenter));
    }

    /**
     * The cast expects more_loading_spinner to be a LoadingSpinnerFullWhite; with no fragment view
     * the lookup returns null and show() throws a NullPointerException.
     */
    @Override
    public void showSpinner() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.more_loading_spinner)).show();
    }

    /**
     * Hides the same spinner that showSpinner shows, with the same lookup and cast.
     */
    @Override
    public void hideSpinner() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.more_loading_spinner)).hide();
    }

    @Override
    public void openGoals() {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        startActivity(GoalsOverviewActivity.createIntent(requireContext));
    }

    @Override
    public void openCdicLogo() {
        // getActivity() is null once the fragment is detached, and in that case the tap does
        // nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.cdic_logo_url_link);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.cdic_logo_url_link)");
            // Hands the activity and the logo URL string to d.a.
            e.f.a.b.e.s.d.a(activity, string);
        }
    }

    @Override
    public void showFingerprintPrompt() {
        MoreMenuAdapter moreMenuAdapter = this.moreMenuItemAdapter;
        if (moreMenuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreMenuItemAdapter");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // RecyclerView throws if it is notified of changes while computing layout, so the flag is
        // set first and the notify call is skipped in that case; the new value then appears at the
        // row's next bind.
        boolean isComputingLayout = recyclerView.isComputingLayout();
        // Index 1 is the fingerprint row when biometrics were available at view creation; the
        // range (1, 1) rebinds only that row.
        moreMenuAdapter.items[1].checked = true;
        if (!isComputingLayout) {
            moreMenuAdapter.notifyItemRangeChanged(1, 1);
        }
    }

    @Override
    public void hideProgress() {
        MoreMenuAdapter moreMenuAdapter = this.moreMenuItemAdapter;
        if (moreMenuAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreMenuItemAdapter");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        boolean isComputingLayout = recyclerView.isComputingLayout();
        // Unchecks the same row that showFingerprintPrompt checks, under the same layout guard.
        moreMenuAdapter.items[1].checked = false;
        if (!isComputingLayout) {
            moreMenuAdapter.notifyItemRangeChanged(1, 1);
        }
    }

    @Override
    public void openReferAFriend() {
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        Intrinsics.checkParameterIsNotNull(requireContext, "context");
        startActivity(new Intent(requireContext, ReferAFriendActivity.class));
    }

    @Override
    public void setBiometricChecked(boolean z) {
        MelnoLioPresenter presenter = presenter();
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Passes the new toggle state, plus the device's current authenticator status read through
        // the Context, to the presenter's toggleBiometric.
        presenter.toggleBiometric(z, BiometricHelper.getAuthenticatorStatus(requireContext));
    }

    // MelnoLioView's calls, handed to this screen's own steps.

    /** The 2-step verification for the username, before instant sign-in is switched on. */
    @Override
    public void showChallenge(String username) {
        openTwoFA(username);
    }

    @Override
    public void showLoading() {
        showSpinner();
    }

    @Override
    public void hideLoading() {
        hideSpinner();
    }
}
