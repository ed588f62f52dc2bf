/*
 * Stand-in for Google Pay's issuer API (TapAndPay; no registry serves it). A plain stand-in that lets
 * the app run: the API connects at once without Play services, no wallet is present on the device,
 * so every token status lookup answers "no active wallet", and a push tokenization has no wallet to
 * open: it leaves the card as it is and answers the activity with a cancelled result.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TapAndPay {
    /** Status code of a lookup on a device with no active wallet. */
    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    private static final Api.ClientKey<WalletClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("TapAndPay.API",
            new Api.AbstractClientBuilder<WalletClient, Api.ApiOptions.NoOptions>() {
                @Override
                public WalletClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                Api.ApiOptions.NoOptions options,
                                                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new WalletClient(looper);
                }
            }, CLIENT_KEY);

    /** The calls of the API. */
    public static final TapAndPayApi TapAndPay = new TapAndPayApi();

    private TapAndPay() {
    }

    public static final class TapAndPayApi {
        public PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider, String issuerTokenId) {
            return new DonePendingResult<>(new GetTokenStatusResult(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET), null));
        }

        /**
         * With no wallet on the device the push is not taken: the activity gets a cancelled result
         * for its request code, as a wallet's screen closed by the user gives it.
         */
        public void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                try {
                    java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, requestCode, Activity.RESULT_CANCELED, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The result of a token status lookup. */
    public static final class GetTokenStatusResult implements Result {
        private final Status status;
        private final TokenStatus tokenStatus;

        GetTokenStatusResult(Status status, TokenStatus tokenStatus) {
            this.status = status;
            this.tokenStatus = tokenStatus;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public TokenStatus getTokenStatus() {
            return tokenStatus;
        }
    }

    /** A token's state in the wallet. */
    public static final class TokenStatus {
        private final int tokenState;

        public TokenStatus(int tokenState) {
            this.tokenState = tokenState;
        }

        public int getTokenState() {
            return tokenState;
        }
    }

    /** A result that is already there: callbacks run at once. */
    private static final class DonePendingResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        DonePendingResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            if (!canceled) {
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }

    /** The API's client: connects at once and needs neither Play services nor an account. */
    static final class WalletClient implements Api.Client {
        private boolean connected;
        /** The API client's own thread, on which it takes the connection's report. */
        private final android.os.Handler handler;

        WalletClient(Looper looper) {
            handler = new android.os.Handler(looper);
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
