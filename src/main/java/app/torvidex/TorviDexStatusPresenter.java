/*
 * Presenter for the auto-deposit status explanation screen. On first attach it resolves four label
 * and description string pairs (pending, active, under review and link expired) and hands them to
 * the view in that order.
 */
package app.torvidex;

import app.common.ui.ResourceProvider;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import ca.pcfinancial.bank.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TorviDexStatusPresenter extends TwoFactorPresenter<TorviDexStatusView> {
    public final ResourceProvider resourceProvider;

    public TorviDexStatusPresenter(ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void attachView(TorviDexStatusView view, boolean firstAttach, boolean viewCreated) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, viewCreated);
        // The list is sent only on the first attach; later attaches rely on the view keeping what
        // it was shown.
        if (firstAttach) {
            ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
            arrayList.add(labelTextPair(R.string.torvidex_status_pending_label, R.string.torvidex_status_pending_text));
            arrayList.add(labelTextPair(R.string.torvidex_status_active_label, R.string.torvidex_status_active_text));
            arrayList.add(labelTextPair(R.string.torvidex_status_under_review_label, R.string.torvidex_status_under_review_text));
            arrayList.add(labelTextPair(R.string.torvidex_status_link_expired_label, R.string.torvidex_status_link_expired_text));
            // The list order sets the display order, with pending first and link expired last.
            view.showStatuses(arrayList);
        }
    }

    /**
     * Both ids are resolved through the resource provider, giving (label, text) in that order.
     */
    public final Pair<String, String> labelTextPair(int i, int i2) {
        return new Pair<>(this.resourceProvider.getString(i), this.resourceProvider.getString(i2));
    }
}
