/*
 * Displays a session-timeout warning with a countdown and closes itself with a result code that
 * tells the caller how it ended. The presenter drives the view through startCountdown,
 * setMinutesText and setSecondsText, while the activity owns the CountDownTimer that updates the
 * seconds text and fires the timeout. Every exit goes through finishWithResult: the button gives
 * code 3, while the timer running out or the screen pausing gives code 6. Back presses are
 * ignored, so those are the only ways out.
 */
package com.garvolia.phoenix.session;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.presenter.PresenterActivity;
import app.mvp.lifecycle.Presenter;
import app.session.SessionTimerPresenter;
import app.session.SessionTimerView;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class SessionTimeoutWarningActivity extends PresenterActivity<SessionTimerPresenter> implements
    SessionTimerView {
  /**
   * Kept so onPause can cancel it; null before startCountdown runs and after onPause.
   */
  public CountDownTimer timeoutTimer;
  public HashMap _$_findViewCache;

  @Override public int getLayoutId() {
    return R.layout.activity_session_timeout_warning;
  }

  @Override public Presenter createPresenter() {
    AppComponent component = (AppComponent) App.component;
    return new SessionTimerPresenter(component.clockProvider.get());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((CTAButton) _$_findCachedViewById(ViewIds.timeout_cta)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        // The result goes through the presenter's attached view, and nothing happens if the
        // presenter currently has no view.
        SessionTimerView sessionTimerView = (SessionTimerView) ((SessionTimerPresenter) SessionTimeoutWarningActivity.this.presenterHolder.presenter).getView();
        if (sessionTimerView != null) {
          sessionTimerView.finishWithResult(3);
        }
      }
    });
  }

  @Override public void onPause() {
    CountDownTimer countDownTimer = this.timeoutTimer;
    if (countDownTimer != null) {
      // Cancelling here stops the timer from firing onTick or onFinish after the screen has left
      // the foreground.
      countDownTimer.cancel();
    }
    this.timeoutTimer = null;
    SessionTimerView sessionTimerView = (SessionTimerView) ((SessionTimerPresenter) presenterHolder.presenter).getView();
    if (sessionTimerView != null) {
      // Leaving the screen for any reason ends it with the same code as the countdown expiring.
      sessionTimerView.finishWithResult(6);
    }
    super.onPause();
  }

  @Override public void startCountdown(long millisInFuture, long countDownInterval) {
    this.timeoutTimer = new CountDownTimer(millisInFuture, countDownInterval) {
      public void onFinish() {
        SessionTimerView sessionTimerView = (SessionTimerView) ((SessionTimerPresenter) SessionTimeoutWarningActivity.this.presenterHolder.presenter).getView();
        if (sessionTimerView != null) {
          sessionTimerView.finishWithResult(6);
        }
      }

      public void onTick(long millisUntilFinished) {
        SessionTimerView sessionTimerView = (SessionTimerView) ((SessionTimerPresenter) SessionTimeoutWarningActivity.this.presenterHolder.presenter).getView();
        if (sessionTimerView != null) {
          StringBuilder stringBuilder = new StringBuilder();
          // Integer division truncates, so 59,800 ms remaining shows as "59 ", with a trailing
          // space appended on the next line.
          stringBuilder.append((int) (millisUntilFinished / 1000));
          stringBuilder.append(" ");
          sessionTimerView.setSecondsText(stringBuilder.toString());
        }
      }
    };
    CountDownTimer countDownTimer = this.timeoutTimer;
    if (countDownTimer != null) {
      countDownTimer.start();
    }
  }

  @Override public void setMinutesText(String time) {
    Intrinsics.checkParameterIsNotNull(time, "time");
    TextView textView = (TextView) _$_findCachedViewById(ViewIds.timeout_body);
    Intrinsics.checkExpressionValueIsNotNull(textView, "timeout_body");
    String string = getString(R.string.timeout_body);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.timeout_body)");
    // The minutes string fills the brace placeholder in the timeout_body resource text.
    textView.setText(ExtensionsKt.replaceBraces(string, new String[]{time}));
  }

  @Override public void setSecondsText(String time) {
    Intrinsics.checkParameterIsNotNull(time, "time");
    TextView textView = (TextView) _$_findCachedViewById(ViewIds.timeout_time);
    Intrinsics.checkExpressionValueIsNotNull(textView, "timeout_time");
    textView.setText(time);
  }

  @Override public void finishWithResult(int resultCode) {
    setResult(resultCode);
    finish();
  }

  /**
   * The empty override swallows the back button, so the user must tap the button or wait for the
   * timer.
   */
  @Override public void onBackPressed() {
  }

  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
