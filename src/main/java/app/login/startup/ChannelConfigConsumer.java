/*
 * Handles the channel configuration response at startup. A Success whose value is not null is
 * checked against the app's version range. An out-of-range version shows the update-required
 * message and stops there. Otherwise server feature flags are copied into the presenter's FlagSet
 * and local store, and banners are kept. When encryption keys are present, those keys and the
 * inactivity timeouts go to the session manager, and the view then shows either the first-launch
 * prompt or the banner. A Failure, or missing keys, shows the error view. Every view call is
 * skipped when no view is attached, and any other result type does nothing.
 */
package app.login.startup;

import app.common.ui.VersionComparator;
import app.network.result.ApiResult;
import app.session.SessionManager;
import app.flags.FlagSet;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ChannelConfigurationJO;
import com.garvolia.phoenix.api.swagger.models.ChannelTimeoutJO;
import com.garvolia.phoenix.api.swagger.models.ChannelVersionJO;
import com.garvolia.phoenix.api.swagger.models.EncryptionKeyJO;
import com.garvolia.phoenix.api.swagger.models.FeatureFlagJO;

/**
 * All state that this consumer reads or writes lives on the presenter, which ChannelViewListener
 * also reads.
 */
public final class ChannelConfigConsumer<T> implements io.reactivex.functions.Consumer {
    public final ChannelPresenter presenter;

    @Override
    public void accept(Object o) {
        // Any object that is not an ApiResult throws ClassCastException here.
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Success) {

            ChannelConfigurationJO it = (ChannelConfigurationJO) ((ApiResult.Success) result).value;

            // A Success carrying a null configuration does nothing at all.
            if (it != null) {
                VersionComparator versionComparator = VersionComparator.INSTANCE;

                ChannelVersionJO minimumVersionJo = it.getVersion();
                Intrinsics.checkExpressionValueIsNotNull(minimumVersionJo, "it.version");
                String minimumSupportedVersion = minimumVersionJo.getMinimumVersion();
                Intrinsics.checkExpressionValueIsNotNull(minimumSupportedVersion, "it.version.minimumVersion");
                ChannelVersionJO supportedVersionJo = it.getVersion();
                Intrinsics.checkExpressionValueIsNotNull(supportedVersionJo, "it.version");
                String maximumSupportedVersion = supportedVersionJo.getSupportedVersion();
                Intrinsics.checkExpressionValueIsNotNull(maximumSupportedVersion, "it.version.supportedVersion");
                String currentVersion = "2.40.0";
                Intrinsics.checkNotNullParameter(minimumSupportedVersion, "minimumSupportedVersion");
                Intrinsics.checkNotNullParameter(maximumSupportedVersion, "maximumSupportedVersion");
                Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");
                Intrinsics.checkNotNullParameter(minimumSupportedVersion, "minimumSupportedVersion");
                Intrinsics.checkNotNullParameter(maximumSupportedVersion, "maximumSupportedVersion");
                boolean isSupportedVersion;
                // This is accepted only when compareVersions(current, minimum) is at least zero
                // and compareVersions(current, supported) is at most zero. If the comparator
                // orders versions in the usual way, a minimum of 2.30.0 and a supported version of
                // 2.45.0 give true, while a supported version of 2.39.0 gives false.
                isSupportedVersion = versionComparator.compareVersions(currentVersion, minimumSupportedVersion) >= 0 && versionComparator.compareVersions(currentVersion, maximumSupportedVersion) <= 0;

                if (!isSupportedVersion) {
                    ChannelView view = (ChannelView) this.presenter.getView();

                    if (view != null) {
                        ChannelVersionJO version = it.getVersion();
                        Intrinsics.checkExpressionValueIsNotNull(version, "it.version");
                        String updateCopy = version.getUpdateCopy();
                        Intrinsics.checkExpressionValueIsNotNull(updateCopy, "it.version.updateCopy");

                        view.showUpdateRequired(updateCopy);
                    }
                } else {
                    ChannelPresenter channelPresenter = this.presenter;
                    Iterable featureFlags = it.getFeatureFlags();
                    Intrinsics.checkExpressionValueIsNotNull(featureFlags, "it.featureFlags");
                    FlagSet toggleConfig = channelPresenter.serverFeatureToggleConfig;

                    FeatureFlagJO fundAccountFlag = findFlag(featureFlags, "FUND_ACCOUNT_TOGGLE");
                    // A flag counts as on only if it is present and its value equals "true"
                    // exactly. So "TRUE", "1" or a missing flag all give false.
                    toggleConfig.primaryFlag = Intrinsics.areEqual(fundAccountFlag != null ? (Object) fundAccountFlag.getValue() : null, "true");

                    channelPresenter.serverFeatureToggleConfig.secondaryFlag =
                            Intrinsics.areEqual(findFlag(featureFlags, "ENABLE_ENCRYPTION") != null ? (Object) findFlag(featureFlags, "ENABLE_ENCRYPTION").getValue() : null, "true");

                    channelPresenter.serverFeatureToggleConfig.tertiaryFlag =
                            Intrinsics.areEqual(findFlag(featureFlags, "CHATBOT_ROLLOUT_OVERRIDE") != null ? (Object) findFlag(featureFlags, "CHATBOT_ROLLOUT_OVERRIDE").getValue() : null, "true");

                    // The same presence-and-exact-"true" rule is written to the local store.
                    channelPresenter.localStore.setAuthUserEmailEnabled(Intrinsics.areEqual((findFlag(featureFlags, "AUTH_USER_EMAIL") != null ? (Object) findFlag(featureFlags, "AUTH_USER_EMAIL").getValue() : null), "true"));

                    // This gives the same result as the equality check used for primaryFlag: a
                    // missing flag stores false.
                    if(findFlag(featureFlags, "FUND_ACCOUNT_TOGGLE") != null) {
                        channelPresenter.localStore.setFundAccountEnabled(Intrinsics.areEqual(findFlag(featureFlags, "FUND_ACCOUNT_TOGGLE").getValue(), "true"));
                    } else {
                        channelPresenter.localStore.setFundAccountEnabled(false);
                    }

                    // The banners are kept on the presenter so the showBanner call below can use
                    // them.
                    presenter.channelBanner = it.getChannelBanners();

                    EncryptionKeyJO encryptionKeys = it.getEncryptionKeys();

                    // Without keys, neither the timeouts nor the session values are applied, and
                    // an error is shown even though the version passed.
                    if(encryptionKeys != null) {
                        ChannelPresenter keyPresenter = this.presenter;
                        ChannelTimeoutJO timeouts = it.getTimeouts();
                        Intrinsics.checkExpressionValueIsNotNull(timeouts, "it.timeouts");

                        // The three key values are stored in the session manager before the
                        // timeouts are parsed.
                        keyPresenter.apiSessionManager.setSessionCookie(encryptionKeys.getChannelServicesIdmKey());
                        keyPresenter.apiSessionManager.setRefreshToken(encryptionKeys.getChannelServicesPinKey());
                        keyPresenter.apiSessionManager.setPendingOtp(encryptionKeys.getChannelServicesGenericKey());
                        SessionManager timeoutSessionManager = keyPresenter.apiSessionManager;
                        String inactivityTimeout = timeouts.getInactivityTimeout();
                        Intrinsics.checkExpressionValueIsNotNull(inactivityTimeout, "timeoutJo.inactivityTimeout");
                        // For example "300" becomes 300. A non-numeric value throws
                        // NumberFormatException after the keys above are already stored.
                        timeoutSessionManager.setTimeoutSeconds(Integer.parseInt(inactivityTimeout));
                        SessionManager warningSessionManager = keyPresenter.apiSessionManager;
                        String inactivityTimeoutWarning = timeouts.getInactivityTimeoutWarning();
                        Intrinsics.checkExpressionValueIsNotNull(inactivityTimeoutWarning, "timeoutJo.inactivityTimeoutWarning");
                        warningSessionManager.setTimeoutOffset(Integer.parseInt(inactivityTimeoutWarning));

                        // On first launch the inactivity prompt is shown instead of the banner.
                        if (presenter.preferencesStore.isFirstLaunch()) {
                            ChannelView promptView = (ChannelView) this.presenter.getView();

                            if (promptView != null) {
                                promptView.showInactivityPrompt();
                            }
                        } else {
                            ChannelView bannerView = (ChannelView) this.presenter.getView();

                            if (bannerView != null) {
                                bannerView.showBanner(presenter.channelBanner, presenter.channelName);
                            }
                        }
                    } else {
                        ChannelView errorView = (ChannelView) this.presenter.getView();

                        if (errorView != null) {
                            errorView.showError();
                        }
                    }
                }
            }

        } else if (result instanceof ApiResult.Failure) {
            // A Failure result shows the same error as a configuration with no encryption keys.
            ChannelView failureView = (ChannelView) this.presenter.getView();

            if (failureView != null) {
                failureView.showError();
            }
        }
    }

    /**
     * Returns the first flag whose name matches exactly, or null if none does. Any element that is
     * not a FeatureFlagJO throws ClassCastException.
     */
    private FeatureFlagJO findFlag(Iterable flags, String flag) {
        for (Object it : flags) {
            if (Intrinsics.areEqual(((FeatureFlagJO) it).getName(), flag)) {
                return (FeatureFlagJO) it;
            }
        }

        return null;
    }

    public ChannelConfigConsumer(ChannelPresenter presenter) {
        this.presenter = presenter;
    }
}
