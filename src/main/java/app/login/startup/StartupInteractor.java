/*
 * Holds the channel configuration request and rejects a null one when constructed.
 */
package app.login.startup;

import app.network.features.ChannelConfigurationRequest;
import kotlin.jvm.internal.Intrinsics;

public final class StartupInteractor {
    public final ChannelConfigurationRequest configurationCommand;

    public StartupInteractor(ChannelConfigurationRequest configurationCommand) {
        Intrinsics.checkNotNullParameter(configurationCommand, "configurationCommand");
        this.configurationCommand = configurationCommand;
    }
}
