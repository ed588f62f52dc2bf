/*
 * Handles the user-channels response. A failure is reported as an invalid username; a success
 * builds the pre-auth request and sends it with PreAuthCallback. The request carries the username
 * as login id, an Android secure-site group, Android session data and a cookie. The cookie holds a
 * fingerprint that UserAgentBuilder makes from the stored settings. The success value itself is
 * never read; only the outcome matters.
 */
package app.login.resetpassword;

import com.garvolia.phoenix.api.swagger.models.PreAuthRequestCookieList;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestCookieListCookieData;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestSessionData;
import com.garvolia.phoenix.api.swagger.models.PreAuthRequestUserData;

import app.common.ui.UserAgentBuilder;
import app.network.request.PreAuthSubmission;
import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserChannelsCallback<T> implements Consumer {
   public final ForgotPasswordPresenter presenter;
   public final String username;

   @Override
   public void accept(Object o) {
      ApiResult result = (ApiResult)o;
      if (result instanceof ApiResult.Failure) {
         ForgotPasswordPresenter.handleInvalidUsername(this.presenter);
      } else if (result instanceof ApiResult.Success) {
         ForgotPasswordPresenter presenter = this.presenter;
         String username = this.username;
         ForgotPasswordInteractor interactor = presenter.interactor;
         String fingerprint = UserAgentBuilder.buildUserAgent(presenter.preferencesStore);
         if (interactor == null) {
            throw null;
         }

         Intrinsics.checkParameterIsNotNull(username, "username");
         Intrinsics.checkParameterIsNotNull(fingerprint, "fingerprint");
         PreAuthRequestUserData userData = new PreAuthRequestUserData();
         userData.setLoginId(username);
         userData.setGroupId(PreAuthRequestUserData.GroupIdEnum.SECURESITE_ANDROID);
         PreAuthRequestCookieList cookieList = new PreAuthRequestCookieList();
         // The cookie data object is created first and then read back twice, so the fingerprint
         // and cookie type end up on the same instance.
         cookieList.setCookieData(new PreAuthRequestCookieListCookieData());
         PreAuthRequestCookieListCookieData cookieData = cookieList.getCookieData();
         Intrinsics.checkExpressionValueIsNotNull(cookieData, "cookieData");
         cookieData.setFingerPrint(fingerprint);
         PreAuthRequestCookieListCookieData typedCookieData = cookieList.getCookieData();
         Intrinsics.checkExpressionValueIsNotNull(typedCookieData, "cookieData");
         typedCookieData.setCookieType(1);
         PreAuthRequestSessionData sessionData = new PreAuthRequestSessionData();
         sessionData.setClientApplication(PreAuthRequestSessionData.ClientApplicationEnum.SECURESITE_ANDROID);
         PreAuthSubmission preAuthCall = interactor.preAuthCommand;
         // All three parts are assigned to the shared pre-auth request just before subscribing,
         // replacing any values left from an earlier attempt.
         preAuthCall.cookieList = cookieList;
         preAuthCall.sessionData = sessionData;
         preAuthCall.userData = userData;
         // The same presenter and username are passed on so the final callback can navigate or
         // report errors for this user.
         preAuthCall.toSingle().subscribe(new PreAuthCallback(presenter, username));
      }

   }

   public UserChannelsCallback(ForgotPasswordPresenter presenter, String username) {
      this.presenter = presenter;
      this.username = username;
   }
}
