/*
 * Bundles the four request objects the reset flow sends, in this order: client info, anonymous
 * login, user channels and pre-auth. Callers set fields on these shared instances and then call
 * toSingle, so the fields must be set right before each subscription. The constructor checks every
 * argument for null.
 */
package app.login.resetpassword;

import app.network.request.AnonymousLoginCall;
import app.network.request.ClientAppTypeCall;
import app.network.request.PreAuthSubmission;
import app.network.request.UserChannelsCall;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordInteractor {
   public final ClientAppTypeCall loadClientInfoCommand;
   public final AnonymousLoginCall anonymousLoginCommand;
   public final UserChannelsCall userChannelsCommand;
   public final PreAuthSubmission preAuthCommand;

   public ForgotPasswordInteractor(ClientAppTypeCall loadClientInfoCommand, AnonymousLoginCall anonymousLoginCommand, UserChannelsCall userChannelsCommand, PreAuthSubmission preAuthCommand) {
      Intrinsics.checkParameterIsNotNull(loadClientInfoCommand, "loadClientInfoCommand");
      Intrinsics.checkParameterIsNotNull(anonymousLoginCommand, "anonymousLoginCommand");
      Intrinsics.checkParameterIsNotNull(userChannelsCommand, "userChannelsCommand");
      Intrinsics.checkParameterIsNotNull(preAuthCommand, "preAuthCommand");
      this.loadClientInfoCommand = loadClientInfoCommand;
      this.anonymousLoginCommand = anonymousLoginCommand;
      this.userChannelsCommand = userChannelsCommand;
      this.preAuthCommand = preAuthCommand;
   }
}
