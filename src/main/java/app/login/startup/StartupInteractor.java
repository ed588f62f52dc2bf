package app.login.startup;

import app.network.features.ChannelConfigurationRequest;
import c1.t.c.i;

/**
 * Holds only the channel configuration request, in a public final field.
 */
public final class StartupInteractor {
    public final ChannelConfigurationRequest configurationCommand;

    public StartupInteractor(ChannelConfigurationRequest configurationCommand) {
        i.d(configurationCommand, "configurationCommand");
        this.configurationCommand = configurationCommand;
    }
}
