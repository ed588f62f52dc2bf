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

    ChannelType(String value) {
        this.value = value;
    }
}
