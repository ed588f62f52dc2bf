package app.login;

import android.text.Editable;

import app.common.ui.TextWatcherAdapter;

import com.garvolia.phoenix.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the login button whenever the field's text changes.
 */
public final class LoginTextWatcher extends TextWatcherAdapter {
   public final LoginActivity activity;

   @Override
   public void afterTextChanged(Editable text) {
      Intrinsics.checkNotNullParameter(text, "text");
      LoginPresenter presenter = (LoginPresenter) this.activity.presenterHost.presenter;
      CharSequence input = text.toString();
      if (presenter == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(input, "text");
         // When the field is empty, fingerprint is available and maintenance mode is off, the
         // button offers fingerprint sign-in. Typing any text puts back the password sign-in label;
         // the fields decide whether it is enabled.
         if (input.length() == 0 && presenter.isFingerprintAvailable() && !presenter.maintenanceMode) {
            LoginView2 view = presenter.getView();
            if (view != null) {
               view.setButtonEnabled(true);
            }

         } else {
            LoginView2 view = presenter.getView();
            if (view != null) {
               view.setButtonEnabled(false);
            }

         }
      }
   }

   public LoginTextWatcher(LoginActivity activity) {
      this.activity = activity;
   }
}
