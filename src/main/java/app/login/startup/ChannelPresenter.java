/*
 * Holds the state shared by channel startup. ChannelConfigConsumer writes the banners, the feature
 * flags, the local-store toggles and the session keys through these fields, and
 * ChannelViewListener reads channelName to show or hide it. The constructor rejects any null
 * dependency.
 */
package app.login.startup;

import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.SessionManager;
import app.flags.FlagSet;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ChannelBannerJO;

public final class ChannelPresenter extends BasePresenter {
    /**
     * A null value makes ChannelViewListener hide the name, and the name is also passed to
     * showBanner.
     */
    public String channelName;
    public ChannelBannerJO channelBanner;
    public final StartupInteractor startupInteractor;
    public final SessionManager apiSessionManager;
    public final FlagSet serverFeatureToggleConfig;
    public final LocalStore localStore;
    public final SettingsStore preferencesStore;

    public ChannelPresenter(StartupInteractor startupInteractor, SessionManager apiSessionManager, FlagSet serverFeatureToggleConfig, LocalStore localStore, SettingsStore preferencesStore) {
        Intrinsics.checkNotNullParameter(startupInteractor, "startupInteractor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(serverFeatureToggleConfig, "serverFeatureToggleConfig");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.startupInteractor = startupInteractor;
        this.apiSessionManager = apiSessionManager;
        this.serverFeatureToggleConfig = serverFeatureToggleConfig;
        this.localStore = localStore;
        this.preferencesStore = preferencesStore;
    }

    @Override
    public void attachView(PresenterHost view, boolean newView, boolean newData) {
        // This casts the host to ChannelView, so a host of any other type throws
        // ClassCastException. The check itself does nothing else.
        Intrinsics.checkNotNullParameter((ChannelView) view, "view");
    }
}
