package app.common.ui;

public enum ChannelType {
    ANON_RECOVER_USERNAME("channel-anonymous-recover-username"),
    ANON_RESET_PASSWORD("channel-anonymous-reset-passwd-otp"),
    ANON_ENROLL("channel-anonymous-enroll"),
    MOBILE("channel-mobile");
    
    /**
     * The string form differs from the constant's name(), so use value where the string is needed.
     */
    public final String value;

    /** The same string, under the name the client-info callers read it by. */
    public final String channelId;

    ChannelType(String value) {
        this.value = value;
        this.channelId = value;
    }
}
