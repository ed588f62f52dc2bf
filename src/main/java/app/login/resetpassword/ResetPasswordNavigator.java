/*
 * Maps each reset-password route to the next step. Routes that show a screen push a new fragment
 * keyed by a route class. Terminal routes are re-emitted on stateEvents for the dialog presenter,
 * and most of them clear the back stack. Screens get the username through a "username" argument
 * bundle. removeRoute makes popping the help or success screen end the flow instead of stepping
 * back.
 */
package app.login.resetpassword;

import android.os.Bundle;
import app.mvp.view.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ResetPasswordNavigator extends Navigator<ResetPasswordRoute> {
    public void navigate(ResetPasswordRoute navigationRoute) {
        ResetPasswordFragment resetPasswordFragment;
        // StartRoute opens the forgot-password screen keyed as EnterUsernameRoute and passes true
        // as the flag argument, where the later screens pass false.
        if (navigationRoute instanceof ResetPasswordRoute.StartRoute) {
            KClass classOf = Reflection.getOrCreateKotlinClass(ResetPasswordRoute.EnterUsernameRoute.class);
            String username = ((ResetPasswordRoute.StartRoute) navigationRoute).username;
            Intrinsics.checkParameterIsNotNull(username, "username");
            ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            forgotPasswordFragment.setArguments(bundle);
            Navigator.navigateTo$default(this, classOf, forgotPasswordFragment, true, null, null, null, 56, null);
        } else if (navigationRoute instanceof ResetPasswordRoute.EnterUsernameRoute) {
            ResetPasswordRoute.EnterUsernameRoute enterUsernameRoute = (ResetPasswordRoute.EnterUsernameRoute) navigationRoute;
            // Enrolment is checked before 2FA: with shouldEnrol set, the enrol screen keyed as
            // HelpRoute is shown whatever skipTwoFA holds.
            if (enterUsernameRoute.shouldEnrol) {
                Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(ResetPasswordRoute.HelpRoute.class), new EnrollCreditCareFragment(), false, null, null, null, 56, null);
            } else if (!enterUsernameRoute.skipTwoFA) {
                ResetPasswordRoute.Start2FARoute navigationRoute2 = new ResetPasswordRoute.Start2FARoute(enterUsernameRoute.username);
                // 2FA is not run here. The route is emitted so the dialog presenter can store the
                // username and start verification through its view.
                this.stateEvents.onNext(navigationRoute2);
            } else {
                KClass classOf2 = Reflection.getOrCreateKotlinClass(ResetPasswordRoute.ShowPasswordRoute.class);
                String username2 = enterUsernameRoute.username;
                ResetPasswordFragment resetPasswordFragment2 = new ResetPasswordFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("username", username2);
                resetPasswordFragment2.setArguments(bundle2);
                // Mask 60 also sets bit 2, so the false literal is not used and navigateTo's own
                // default for that flag applies. Mask 56 elsewhere keeps the flag explicit.
                Navigator.navigateTo$default(this, classOf2, resetPasswordFragment2, false, null, null, null, 60, null);
            }
        } else if (navigationRoute instanceof ResetPasswordRoute.Completed2FARoute) {
            ResetPasswordRoute.Completed2FARoute completed2FARoute = (ResetPasswordRoute.Completed2FARoute) navigationRoute;
            // Only a successful verification reaches the new-password screen; a failed one cancels
            // the whole flow.
            if (completed2FARoute.success) {
                KClass classOf3 = Reflection.getOrCreateKotlinClass(ResetPasswordRoute.ShowPasswordRoute.class);
                String str = completed2FARoute.username;
                resetPasswordFragment = new ResetPasswordFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("username", str);
                resetPasswordFragment.setArguments(bundle3);
                Navigator.navigateTo$default(this, classOf3, resetPasswordFragment, false, null, null, null, 60, null);
                return;
            }
            ResetPasswordRoute.CancelRoute cancelRoute = ResetPasswordRoute.CancelRoute.INSTANCE;
            this.stateEvents.onNext(cancelRoute);
            // The stack is cleared after the emit, so a later pop finds no earlier step.
            this.backStack.clear();
        } else if (navigationRoute instanceof ResetPasswordRoute.ShowPasswordRoute) {
            KClass classOf4 = Reflection.getOrCreateKotlinClass(ResetPasswordRoute.SuccessRoute.class);
            SuccessFragment successFragment = new SuccessFragment();
            Navigator.navigateTo$default(this, classOf4, successFragment, false, null, null, null, 60, null);
        } else if (navigationRoute instanceof ResetPasswordRoute.SuccessRoute) {
            ResetPasswordRoute.CloseRoute closeRoute = ResetPasswordRoute.CloseRoute.INSTANCE;
            this.stateEvents.onNext(closeRoute);
            this.backStack.clear();
        } else if (navigationRoute instanceof ResetPasswordRoute.HelpRoute) {
            ResetPasswordRoute.DismissRoute dismissRoute = ResetPasswordRoute.DismissRoute.INSTANCE;
            // The help route only dismisses the dialog and, unlike cancel and close, leaves the
            // back stack intact.
            this.stateEvents.onNext(dismissRoute);
        }
    }

    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        Intrinsics.checkParameterIsNotNull(routeClass, "routeClass");
        if (Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(ResetPasswordRoute.HelpRoute.class))) {
            ResetPasswordRoute.CancelRoute cancelRoute = ResetPasswordRoute.CancelRoute.INSTANCE;
            this.stateEvents.onNext(cancelRoute);
            this.backStack.clear();
            return false;
        } else if (!Intrinsics.areEqual(routeClass, Reflection.getOrCreateKotlinClass(ResetPasswordRoute.SuccessRoute.class))) {
            return true;
        } else {
            ResetPasswordRoute.CloseRoute closeRoute = ResetPasswordRoute.CloseRoute.INSTANCE;
            this.stateEvents.onNext(closeRoute);
            this.backStack.clear();
            return false;
        }
    }
}
