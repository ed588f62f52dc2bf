/*
 * Fragment for the enrollment account step. It builds its presenter from the injection graph,
 * shows a default error dialog on an account error, and caches view lookups by id. The cache map
 * is created on the first lookup and emptied when the view is destroyed, so lookups after a new
 * view is created hit the new view.
 */
package app.enrollment;

import android.content.Context;
import android.view.View;

import app.common.ui.DialogHelper;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.verification.BaseVerifyFragment;
import app.mvp.lifecycle.Presenter;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.App;

import java.util.HashMap;

public final class EnrollmentFragment extends BaseVerifyFragment<EnrollAccountView, EnrollPresenter> implements EnrollAccountView {
    /**
     * Maps view ids to the views found for them; stays null until findViewCached first runs.
     */
    public HashMap viewCache25;

    /**
     * Does nothing when the fragment has no context, as when it is not attached; the helper gets
     * the context and null for its two optional arguments.
     */
    @Override
    public void showAccountError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            DialogHelper.showError02DialogWithDefaults$default(dialogHelper, context, null, null, 6);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache25;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Delegates, so the base class and direct callers get presenters built the same way; each call
     * builds a new instance.
     */
    @Override
    public Presenter createPresenter() {
        return createEnrollPresenter();
    }

    @Override
    public EnrollPresenter createEnrollPresenter() {
        // The app-wide static field must hold an EnrollmentSubcomponent when this runs, or the
        // cast throws; each constructor argument comes from a get() on that component's providers.
        EnrollmentSubcomponent component = (EnrollmentSubcomponent) App.analyticsTracker;
        return new EnrollPresenter(component.navigatorProvider.get(), component.this$0.receiptRepository.get(),
                component.this$0.locationRepository.get(), component.this$0.clockProvider.get(),
                component.this$0.loggerProvider.get(), component.this$0.gson.get(),
                component.this$0.deviceFingerprint.get(), component.this$0.appConfig.get(),
                component.this$0.applicationContextProvider.get());
    }

    /**
     * Returns null without caching when the fragment has no view yet. An id that resolves to null
     * is stored as null, but a null hit counts as a miss, so the lookup runs again on the next
     * call.
     */
    @Override
    public View findViewCached(int i) {
        if (this.viewCache25 == null) {
            this.viewCache25 = new HashMap();
        }
        View view = (View) this.viewCache25.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache25.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache25;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
