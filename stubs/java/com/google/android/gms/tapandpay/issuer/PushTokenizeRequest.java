/*
 * Stand-in for Google Pay's push-tokenization request (see com.google.android.gms.tapandpay.TapAndPay):
 * the card the issuer asks to add to the wallet, kept as given.
 */
package com.google.android.gms.tapandpay.issuer;

import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * The builder fills a single request and build returns that same object each time, so setting a
 * field after build changes the request already handed out; it checks no fields.
 */
public final class PushTokenizeRequest {
    private int network;
    private int tokenServiceProvider;
    private byte[] opaquePaymentCard;
    private String lastDigits;
    private String displayName;
    private UserAddress userAddress;

    private PushTokenizeRequest() {
    }

    public static final class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            request.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            request.lastDigits = lastDigits;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            request.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
