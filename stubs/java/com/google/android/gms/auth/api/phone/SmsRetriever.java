/*
 * Stand-in for Play services' SMS retriever (its AAR is not served): hands out a client whose
 * one-tap SMS consent starts and succeeds, after which no SMS arrives; the user types the code.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    /** The permission a sender of the SMS broadcast must hold. */
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
