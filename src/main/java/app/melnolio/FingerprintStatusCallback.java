/*
 * Passed to the presenter's navigate from MelnoLioFragment.onViewCreated, and called with the
 * screen as host, to react to the biometric status read there. Any status other than AVAILABLE
 * hides progress and wipes the stored key and session. AVAILABLE together with a stored ACTIVE
 * status shows the fingerprint prompt. The presenter's cipher manager must already be set, since
 * the reset throws without it.
 */
package app.melnolio;

import app.common.ui.FingerprintCipherManager;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.secure.prefs.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintStatusCallback<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final MelnoLioPresenter presenter;
    public final FingerprintCipherManager.AvailabilityStatus status;

    @Override
    public void onNavigate(V host, boolean firstAttach, boolean restoring) {
        MelnoLioView view = (MelnoLioView) host;
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (this.status != FingerprintCipherManager.AvailabilityStatus.AVAILABLE) {
            view.hideProgress();
            this.presenter.resetFingerprint();
        }

        if (this.presenter.sharedPreferences.getMelnoLioStatus() == app.secure.prefs.SecurePreferencesStore.MelnoLioStatus.ACTIVE && this.status == FingerprintCipherManager.AvailabilityStatus.AVAILABLE) {
            view.showFingerprintPrompt();
        }

    }

    public FingerprintStatusCallback(final MelnoLioPresenter presenter, final FingerprintCipherManager.AvailabilityStatus status) {
        super();
        this.presenter = presenter;
        this.status = status;
    }
}
