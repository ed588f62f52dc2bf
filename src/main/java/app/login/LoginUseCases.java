/*
 * Login use cases built on injected request objects. login configures the shared LoginCall, runs
 * it and lets the SessionManager handle a successful response. handleDeviceTrust marks the device
 * safe, optionally after clearing all trusted devices. Both return Rx Singles of ApiResult, and
 * failures come back as ApiResult.Failure values rather than stream errors. The one-argument login
 * reuses the username already held by the LoginCall.
 */
package app.login;

import com.garvolia.phoenix.api.swagger.models.LoginResponse;
import com.garvolia.phoenix.api.swagger.models.MarkDeviceSafeResponse;

import app.network.error.ApiError;
import app.network.request.ClearSafeListCall;
import app.network.request.GetTravelNotificationRequest;
import app.network.request.LoginCall;
import app.network.request.MarkDeviceSafeCall;
import app.network.request.PostLoginRequest;
import app.network.result.ApiResult;
import app.session.SessionManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCases {
   public final SessionManager sessionManager;
   public final GetTravelNotificationRequest getTravelNotificationCommand;
   public final ClearSafeListCall removeAllTrustedDevicesCommand;
   public final MarkDeviceSafeCall markDeviceSafeCommand;
   public final PostLoginRequest postLoginInfoCommand;
   /**
    * One LoginCall object is reused by every login, so its username, password and flags are
    * whatever the latest call set.
    */
   public final LoginCall loginCommand;

   public final Single<ApiResult<ApiError, LoginResponse>> login(String userName, char[] password, boolean fromResumeLogin, boolean skipTwoFACheck) {
      Intrinsics.checkNotNullParameter(userName, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      LoginCall loginCommand = this.loginCommand;
      if (loginCommand == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(userName, "username");
         // All parameters are written onto the shared call before toSingle is called; a later
         // login replaces them.
         loginCommand.authentication.setUsername(userName);
         loginCommand.setPassword(password);
         // fromResumeLogin is stored as cookieReset and skipTwoFACheck as cookieResetRequested;
         // the one-argument login passes true and false.
         loginCommand.cookieReset = fromResumeLogin;
         loginCommand.cookieResetRequested = skipTwoFACheck;
         Single single = loginCommand.toSingle().flatMap(new Function() {
            @Override
            public Object apply(Object value) {
               ApiResult response = (ApiResult) value;
               Intrinsics.checkNotNullParameter(response, "response");
               LoginUseCases.this.getClass();
               // Only a Success with a non-null body updates the session; either way the response
               // is re-emitted unchanged, so subscribers still see every Success or Failure.
               if (response instanceof ApiResult.Success) {
                  LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) response).value;
                  if (loginResponse != null) {
                     LoginUseCases.this.sessionManager.handleLoginResponse(loginResponse);
                  }
               }

               return Single.just(response);
            }
         });
         Intrinsics.checkExpressionValueIsNotNull(single, "loginResponse.flatMap { …arLoginError(response)) }");
         return single;
      }
   }

   public final Single<ApiResult<ApiError, MarkDeviceSafeResponse>> handleDeviceTrust(boolean clearTrustedDevices) {
      Single single;
      // With clearing requested, the two requests run in sequence: removing all trusted devices
      // must succeed before the device is marked safe.
      if (clearTrustedDevices) {
         single = this.removeAllTrustedDevicesCommand.toSingle().flatMap(new Function() {
            @Override
            public Object apply(Object value) {
               ApiResult response = (ApiResult) value;
               Intrinsics.checkNotNullParameter(response, "response");
               LoginUseCases.this.getClass();
               Single result;
               if (response instanceof ApiResult.Success) {
                  result = LoginUseCases.this.markDeviceSafeCommand.toSingle();
               } else {
                  // ApiResult is handled as only Success or Failure; any other subtype throws
                  // NoWhenBranchMatchedException inside the stream.
                  if (!(response instanceof ApiResult.Failure)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  Object error = ((ApiResult.Failure) response).error;
                  // The removal error is rewrapped in a new Failure so the result matches the
                  // mark-device-safe response type, and the mark request is never sent.
                  result = Single.just((ApiResult) (new ApiResult.Failure(error)));
                  Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(error(response.error))");
               }

               return result;
            }
         });
         Intrinsics.checkExpressionValueIsNotNull(single, "requestRemoveAllTrustedD…          )\n            }");
      } else {
         single = this.markDeviceSafeCommand.toSingle();
      }

      return single;
   }

   public LoginUseCases(LoginCall loginCommand, PostLoginRequest postLoginInfoCommand, MarkDeviceSafeCall markDeviceSafeCommand, ClearSafeListCall removeAllTrustedDevicesCommand, GetTravelNotificationRequest getTravelNotificationCommand, SessionManager sessionManager) {
      Intrinsics.checkNotNullParameter(loginCommand, "loginCommand");
      Intrinsics.checkNotNullParameter(postLoginInfoCommand, "postLoginInfoCommand");
      Intrinsics.checkNotNullParameter(markDeviceSafeCommand, "markDeviceSafeCommand");
      Intrinsics.checkNotNullParameter(removeAllTrustedDevicesCommand, "removeAllTrustedDevicesCommand");
      Intrinsics.checkNotNullParameter(getTravelNotificationCommand, "getTravelNotificationCommand");
      Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
      this.loginCommand = loginCommand;
      this.postLoginInfoCommand = postLoginInfoCommand;
      this.markDeviceSafeCommand = markDeviceSafeCommand;
      this.removeAllTrustedDevicesCommand = removeAllTrustedDevicesCommand;
      this.getTravelNotificationCommand = getTravelNotificationCommand;
      this.sessionManager = sessionManager;
   }

   /**
    * Logs the last username in again with the password (LoginActivity resumes a login this way after
    * the session's verification), as a resumed login.
    */
   public final Single<ApiResult<ApiError, LoginResponse>> login(char[] password) {
      // The username is read back from the shared LoginCall, which the four-argument login sets,
      // so an earlier login must have stored it.
      return login(this.loginCommand.authentication.getUsername(), password, true, false);
   }
}
