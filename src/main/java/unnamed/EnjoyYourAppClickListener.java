/*
 * Click listener for an EnjoyYourAppActivity that works through the activity's
 * FirstLoginPresenter. Kind 1 asks the login view to show security questions. Kind 0 records a
 * form-complete analytics state and then shows password reset, and other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.analytics.AnalyticsManager;
import app.login.FirstLoginPresenter;
import app.login.LoginView;

import com.garvolia.phoenix.login.EnjoyYourAppActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EnjoyYourAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            LoginView loginView = ((FirstLoginPresenter) ((EnjoyYourAppActivity) this.target).presenterDelegate.presenter).getView();
            if (loginView != null) {
                loginView.showSecurityQuestions();
            }
            return;
        }
        FirstLoginPresenter firstLoginPresenter = (FirstLoginPresenter) ((EnjoyYourAppActivity) this.target).presenterDelegate.presenter;
        AnalyticsManager analyticsManager = firstLoginPresenter.analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        // Builds a one-entry list pairing "cd.formName" with "1st time login", which
        // trackStateWithPairs sends under the state name "formComplete".
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair("cd.formName", "1st time login"));
        analyticsManager.trackStateWithPairs("formComplete", arrayList);
        // Analytics is sent before the view check, so it is recorded even when no view is
        // attached.
        LoginView loginView2 = firstLoginPresenter.getView();
        if (loginView2 != null) {
            loginView2.showPasswordReset();
        }
    }

    public EnjoyYourAppClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
