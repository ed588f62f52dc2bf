/*
 * Last step after a successful post-login call. Once the offer map has been fetched, it picks one
 * closing event from the login response and emits it on the navigator's stateEvents with the back
 * stack cleared. The offer map itself is ignored; only the response kept from the earlier step is
 * read. A missing response or customer counts as neither the reload tax status nor a completed
 * first login.
 */
package app.enrollment;

import io.reactivex.functions.Consumer;

import app.common.ui.BiometricHelper;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJO;
import com.garvolia.phoenix.api.swagger.models.PostLoginResponseJOCustomer;

import java.util.Map;

public final class LoginResponseConsumer<T> implements Consumer<Map<?, ?>> {
    public final EnrollmentNavigator navigator;
    public final PostLoginResponseJO response;

    public LoginResponseConsumer(EnrollmentNavigator enrollmentNavigator, PostLoginResponseJO postLoginResponseJO) {
        this.navigator = enrollmentNavigator;
        this.response = postLoginResponseJO;
    }

    @Override
    public void accept(Map<?, ?> map) {
        PostLoginResponseJOCustomer.TaxStatusEnum taxStatusEnum;
        Boolean bool;
        PostLoginResponseJOCustomer customer;
        if (this.response != null && (customer = this.response.getCustomer()) != null) {
            taxStatusEnum = customer.getTaxStatus();
        } else {
            taxStatusEnum = null;
        }
        // A tax status with ordinal 2, the enum's third constant, triggers a reload; this depends
        // on the enum's declaration order, so reordering the constants changes which status
        // reloads.
        if (taxStatusEnum != null && taxStatusEnum.ordinal() == 2) {
            EnrollmentNavigator enrollmentNavigator = this.navigator;
            EnrollmentEvent.Reload reload = EnrollmentEvent.Reload.INSTANCE;
            enrollmentNavigator.stateEvents.onNext(reload);
            enrollmentNavigator.backStack.clear();
            return;
        }
        PostLoginResponseJOCustomer customer2;
        if (this.response != null && (customer2 = this.response.getCustomer()) != null) {
            bool = customer2.isFirstTimeLoginCompletedInd();
        } else {
            bool = null;
        }
        // Comparing with TRUE treats both null and false as not completed.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            EnrollmentNavigator enrollmentNavigator = this.navigator;
            EnrollmentEvent.Done done = EnrollmentEvent.Done.INSTANCE;
            enrollmentNavigator.stateEvents.onNext(done);
            enrollmentNavigator.backStack.clear();
        } else {
            EnrollmentNavigator enrollmentNavigator2 = this.navigator;
            // The session is cleared on both remaining branches, before the biometric check.
            enrollmentNavigator2.sharedPreferences.clearSession();
            if (BiometricHelper.isBiometricAvailable(enrollmentNavigator2.appContext)) {
                EnrollResponsibilityChainProcessor chainProcessor = enrollmentNavigator2.responsibilityChainProcessor;
                // The stored password is passed to randomizeChars and stored back before Cancel is
                // sent; if no password was stored, this throws instead.
                char[] password = chainProcessor.password;
                if (password == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("password");
                    throw null;
                }
                ExtensionsKt.randomizeChars(password);
                chainProcessor.password = password;
                EnrollmentEvent.Cancel cancel = EnrollmentEvent.Cancel.INSTANCE;
                enrollmentNavigator2.stateEvents.onNext(cancel);
                enrollmentNavigator2.backStack.clear();
            } else {
                // Without biometrics, the flow ends with Finish instead of Cancel.
                EnrollmentEvent.Finish finish = EnrollmentEvent.Finish.INSTANCE;
                enrollmentNavigator2.stateEvents.onNext(finish);
                enrollmentNavigator2.backStack.clear();
            }
        }
    }
}
