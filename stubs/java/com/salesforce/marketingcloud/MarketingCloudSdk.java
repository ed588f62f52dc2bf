/*
 * Stand-in for the Marketing Cloud push SDK (outside code that no registry serves). It lets the app
 * run: init keeps the configuration and builds one local SDK instance, reports the set-up through
 * the listener, and hands that instance to every requestSdk caller (queued callers once init has
 * run). No server is contacted and no push arrives.
 */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public class MarketingCloudSdk {

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();

    private final Context context;
    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> ready;
        synchronized (MarketingCloudSdk.class) {
            instance = new MarketingCloudSdk(context.getApplicationContext(), config);
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (listener != null) {
            listener.complete(new InitializationStatus(InitializationStatus.Status.SUCCESS, 0));
        }
        for (WhenReadyListener l : ready) {
            l.ready(instance);
        }
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
