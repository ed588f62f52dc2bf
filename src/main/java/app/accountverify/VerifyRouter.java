/*
 * Turns verification routes into screen changes: each route either emits a follow-up route on
 * stateEvents or builds the next fragment with its argument bundle and hands it to
 * Navigator.navigateTo. The username field must be set before any StartRoute, MethodListRoute or
 * SendMethodSelectedRoute is routed, since each of those branches throws when it is null.
 * StartRoute leads to NewDeviceFragment, MethodListRoute to VerifyMethodsFragment,
 * SendMethodSelectedRoute to VerifyAccountInputCodeFragment, and InputCodeRoute ends the flow.
 */
package app.accountverify;

import android.os.Bundle;

import app.mvp.view.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Maps each route to the next screen. The class given to navigateTo is not the handled route:
 * StartRoute registers under MethodListRoute, MethodListRoute under SendMethodSelectedRoute, and
 * SendMethodSelectedRoute under InputCodeRoute.
 */
public class VerifyRouter extends Navigator<VerifyAccountRoute> {
    /**
     * Shared by all fragment-building branches and copied into each new fragment's arguments.
     */
    public String username;

    public void route(VerifyAccountRoute verifyAccountRoute) {
        if (verifyAccountRoute instanceof VerifyAccountRoute.InputCodeRoute) {
            // A blocked InputCodeRoute emits CallUsRoute and keeps the back stack; otherwise
            // HelpRoute is emitted and then the back stack is cleared.
            if (((VerifyAccountRoute.InputCodeRoute) verifyAccountRoute).isBlocked) {
                stateEvents.onNext(VerifyAccountRoute.CallUsRoute.INSTANCE);
            } else {
                stateEvents.onNext(VerifyAccountRoute.HelpRoute.INSTANCE);
                backStack.clear();
            }
        } else if (verifyAccountRoute instanceof VerifyAccountRoute.SendMethodSelectedRoute) {
            KClass kClass = Reflection.getOrCreateKotlinClass(VerifyAccountRoute.InputCodeRoute.class);
            String str = this.username;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            VerifyAccountRoute.SendMethodSelectedRoute selectedRoute = (VerifyAccountRoute.SendMethodSelectedRoute) verifyAccountRoute;
            String sendMethod = selectedRoute.sendMethod;
            VerificationMethodItem methodItem = selectedRoute.methodItem;
            boolean isDoubleOptIn = selectedRoute.isDoubleOptIn;
            Intrinsics.checkNotNullParameter(str, "username");
            Intrinsics.checkNotNullParameter(sendMethod, "sendMethod");
            Intrinsics.checkNotNullParameter(methodItem, "item");
            VerifyAccountInputCodeFragment fragment = new VerifyAccountInputCodeFragment();
            Bundle bundle = new Bundle();
            // These keys carry a bundle_args_ prefix, unlike the username and double_opt_in keys
            // used for the other two fragments, so each fragment reads its own key set.
            bundle.putString("bundle_args_username", str);
            bundle.putString("bundle_args_send_method", sendMethod);
            bundle.putBoolean("bundle_args_is_double_opt_in", isDoubleOptIn);
            // The item travels as a Parcelable through VerificationMethodItem's writeToParcel and
            // Creator.
            bundle.putParcelable("bundle_args_verification_method_item", methodItem);
            fragment.setArguments(bundle);
            // Under the Kotlin default-argument mask, 60 sets bits 2 to 5, so the boolean passed
            // here and the three parameters after it take their defaults.
            Navigator.navigateTo$default(this, kClass, fragment, false, null, null, null, 60, null);
        } else if (verifyAccountRoute instanceof VerifyAccountRoute.MethodListRoute) {
            KClass kClass = Reflection.getOrCreateKotlinClass(VerifyAccountRoute.SendMethodSelectedRoute.class);
            String str = this.username;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            Intrinsics.checkNotNullParameter(str, "username");
            VerifyMethodsFragment fragment = new VerifyMethodsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("username", str);
            fragment.setArguments(bundle);
            Navigator.navigateTo$default(this, kClass, fragment, false, null, null, null, 60, null);
        } else if (verifyAccountRoute instanceof VerifyAccountRoute.StartRoute) {
            KClass kClass = Reflection.getOrCreateKotlinClass(VerifyAccountRoute.MethodListRoute.class);
            boolean isDoubleOptIn = ((VerifyAccountRoute.StartRoute) verifyAccountRoute).isDoubleOptIn;
            String str = this.username;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("username");
                throw null;
            }
            Intrinsics.checkNotNullParameter(str, "username");
            Bundle bundle = new Bundle();
            bundle.putBoolean("double_opt_in", isDoubleOptIn);
            bundle.putString("username", str);
            NewDeviceFragment fragment = new NewDeviceFragment();
            fragment.setArguments(bundle);
            // Mask 56 sets bits 3 to 5, so unlike the other two branches the true passed here is
            // used, and only the three later parameters take their defaults.
            Navigator.navigateTo$default(this, kClass, fragment, true, null, null, null, 56, null);
        }
    }

    /**
     * Returns true for every route class without changing any state.
     */
    @Override
    public boolean removeRoute(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "routeClass");
        return true;
    }
}
