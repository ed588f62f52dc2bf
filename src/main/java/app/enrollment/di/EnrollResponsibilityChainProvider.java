/*
 * Dagger factory that builds an EnrollmentNavigator from the enrollment processor, the application
 * Context and the secure preferences store. get resolves the three providers, rejects a null from
 * any of them, and passes them to the navigator's constructor in that order.
 */
package app.enrollment.di;

import android.content.Context;

import app.dashboard.model.CollectionUtils;
import app.secure.prefs.SecurePreferencesStore;
import app.enrollment.EnrollResponsibilityChainProcessor;
import app.enrollment.EnrollmentNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollResponsibilityChainProvider implements Factory {
    public final EnrollmentModule module;
    public final Provider<EnrollResponsibilityChainProcessor> responsibilityChainProcessor;
    public final Provider<Context> appContext;
    public final Provider<SecurePreferencesStore> sharedPreferences;

    public EnrollResponsibilityChainProvider(EnrollmentModule module,
            Provider<EnrollResponsibilityChainProcessor> responsibilityChainProcessor,
            Provider<Context> appContext,
            Provider<SecurePreferencesStore> sharedPreferences) {
        this.module = module;
        this.responsibilityChainProcessor = responsibilityChainProcessor;
        this.appContext = appContext;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Object get() {
        // Each call to get resolves the providers again and builds a new navigator. Whether
        // instances are shared depends on how the providers and this factory are scoped.
        EnrollResponsibilityChainProcessor processor = responsibilityChainProcessor.get();
        Context context = appContext.get();
        SecurePreferencesStore preferences = sharedPreferences.get();
        Intrinsics.checkParameterIsNotNull(processor, "enrollResponsibilityChainProcessor");
        Intrinsics.checkParameterIsNotNull(context, "appContext");
        Intrinsics.checkParameterIsNotNull(preferences, "sharedPreferences");
        EnrollmentNavigator navigator = new EnrollmentNavigator(processor, context, preferences);
        CollectionUtils.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
