/*
 * Lists the display calls made by ChannelConfigConsumer and ChannelViewListener during channel
 * startup.
 */
package app.login.startup;

import app.mvp.lifecycle.PresenterHost;
import com.garvolia.phoenix.api.swagger.models.ChannelBannerJO;

public interface ChannelView extends PresenterHost {
    void showError();

    void showChannelName(String channelName);

    void showBanner(ChannelBannerJO channelBanner, String channelName);

    void showInactivityPrompt();

    void showUpdateRequired(String updateCopy);

    void hideChannelName();

}
