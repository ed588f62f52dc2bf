package com.garvolia.phoenix.login;

import android.view.View;

import app.login.FirstLoginPresenter;
import app.login.LoginView;

/**
 * Both buttons of EnjoyYourAppActivity. 0: continue into the app; 1: the PC Optimum link.
 */
public final class EnjoyYourAppClickListener implements View.OnClickListener {
    public final int which;
    public final EnjoyYourAppActivity activity;

    public EnjoyYourAppClickListener(int which, EnjoyYourAppActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginView loginView = ((FirstLoginPresenter) activity.mvpDelegate.presenter).getView();
        if (loginView == null) {
            return;
        }
        if (which == 0) {
            loginView.showPasswordReset();
        } else {
            loginView.showSecurityQuestions();
        }
    }
}
