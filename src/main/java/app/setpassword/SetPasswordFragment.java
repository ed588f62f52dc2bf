/*
 * Base screen for setting a password. It builds a one-group form from a PasswordSection seeded
 * with the username and ties the continue button's enabled state to the form's validity. On click
 * it sends the username and both password fields as char arrays to the presenter's changePassword.
 * The button shows LOADING until PasswordResponseObserver and PasswordResponseHandler deliver the
 * result. Subclasses supply the title and extra view setup, and views looked up by id are cached
 * until the view is destroyed.
 */
package app.setpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.presenter.BaseFragment;
import app.ui.common.ButtonState;
import app.form.items.PasswordSection;
import app.form.items.ValidationAdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class SetPasswordFragment<V extends SetPasswordView, T extends SetPasswordPresenter<V>> extends BaseFragment<T> implements SetPasswordView {
    /**
     * Passed to PasswordSection when the form is built in onViewCreated, so it must be set before
     * then to appear in the form.
     */
    public String username = "";
    /**
     * Held weakly, so the click handler does not keep the activity reachable.
     */
    public WeakReference<androidx.fragment.app.FragmentActivity> activityRef;
    /**
     * Set only when a Context is available in onViewCreated; the click handler reads both password
     * items from it.
     */
    public PasswordSection passwordForm;
    public HashMap viewCache;

    /**
     * Title resource id, read in onResume each time the screen resumes.
     */
    public abstract int getTitleResId();

    /**
     * Subclass setup that runs in onViewCreated before the form is built.
     */
    public abstract void initViews();

    @Override
    public void setButtonState(ButtonState buttonState) {
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button_continue)).setState(buttonState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing them stops a recreated view
        // from being handed stale ones.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        // Once detached, any password request still running is cancelled through the presenter.
        super.onDetach();
        ((SetPasswordPresenter) getPresenter()).cancelRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, getTitleResId(), R.drawable.ic_back_pcfred, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        Context context = getContext();
        if (context != null) {
            ui.group.GroupedItemList groups = new ui.group.GroupedItemList();
            this.passwordForm = new PasswordSection(this.username);
            groups.addGroup(this.passwordForm);
            app.form.ui.FormController formController = new app.form.ui.FormController(context, groups);
            ContextStringProvider stringProvider = new ContextStringProvider(context);
            formController.registerRenderers(new app.form.binding.TextItemBinder(R.layout.custom_form_text_input_item, R.id.form_text_input_item, stringProvider, formController), new ValidationAdapterDelegate());
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.form_recycler_view);
            recyclerView.setAdapter(formController);
            // Keeps the continue button in sync with the form's validity, starting with its current state.
            groups.listener = new ButtonStateListener(this);
            groups.listener.onEnabledChanged(groups.allChecked());
        }
        this.activityRef = new WeakReference<>(getActivity());
        ((CTAButton) _$_findCachedViewById(ViewIds.cta_button_continue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                androidx.fragment.app.FragmentActivity activity = SetPasswordFragment.this.activityRef.get();
                if (activity != null) {
                    e.f.a.b.e.s.d.a(activity);
                }
                SetPasswordPresenter setPasswordPresenter = (SetPasswordPresenter) SetPasswordFragment.this.getPresenter();
                String username = SetPasswordFragment.this.username;
                String password = SetPasswordFragment.this.passwordForm.passwordItem.getValue();
                // Both fields become char arrays, and a null value becomes an empty array, so
                // changePassword always receives non-null arrays.
                char[] passwordChars;
                if (password != null) {
                    passwordChars = password.toCharArray();
                } else {
                    passwordChars = new char[0];
                }
                String confirmPassword = SetPasswordFragment.this.passwordForm.confirmItem.getValue();
                char[] confirmPasswordChars = confirmPassword != null ? confirmPassword.toCharArray() : new char[0];
                SetPasswordView setPasswordView = (SetPasswordView) setPasswordPresenter.getView();
                // LOADING is set before the request is made; PasswordResponseHandler sets NORMAL
                // again when the result is applied.
                if (setPasswordView != null) {
                    setPasswordView.setButtonState(ButtonState.LOADING);
                }
                // Each click starts a new request and subscription, and the returned Disposable is
                // not kept.
                setPasswordPresenter.changePassword(username, passwordChars, confirmPasswordChars).getResultObservable().subscribe(new PasswordResponseObserver(setPasswordPresenter));
            }
        });
    }

    /**
     * Returns a view by id from the cache and looks it up in the fragment's view on a miss. Before
     * the view exists or after it is gone, it returns null without caching. An id that is not
     * found is cached as null and looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The presenter bound to this screen (the one the binder is given first).
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getPresenter() {
        return presenter != null ? presenter : (T) createPresenter();
    }

    /**
     * clearViewCache under the name of Kotlin's synthetic view cache.
     */
    public void _$_clearFindViewByIdCache() {
        clearViewCache();
    }
}
