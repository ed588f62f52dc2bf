/*
 * Shows the details of payment support plan enrollment and lets navigateTo open a terms screen for
 * a result, then submits the consent that screen returns. IntentFactory puts an account id and an
 * optional offer into the launch intent, and onPostCreate copies both into the presenter, which
 * later decides how consent is sent. The presenter drives the screen through the view methods:
 * each one toggles a single view, shows a dialog, finishes, or starts another activity. When
 * request code 11 returns with result code 2 or 3, the views switch to a loading state and the
 * offer is accepted through the interactor, or the consent is submitted directly if there is no
 * offer.
 */
package com.garvolia.phoenix.manage.accounts.psp.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import e.a.a.f0.i.cardinsurance.create.CreateCardInsuranceCall;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import card.management.psp.signup.CardInsuranceInteractor;
import card.management.psp.signup.ConsentCallback;
import card.management.psp.signup.SignupPresenter;
import card.management.psp.signup.SignupView;
import card.management.psp.signup.TermsClickListener;
import terms.consent.TermsAndConditionsData;
import app.ui.common.NavigationTab;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.manage.accounts.psp.success.PSPSuccessActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PSPSignupActivity
    extends BaseActivity<SignupView, SignupPresenter>
    implements SignupView {
  /**
   * Created lazily by findCachedView and maps view ids to the views found for them; a null result
   * is looked up again on the next call.
   */
  public HashMap viewCache;
  /**
   * Shared builder for launch intents; the constructor ignores its marker argument.
   */
  public static final PSPSignupActivity.IntentFactory factory = new PSPSignupActivity.IntentFactory((DefaultConstructorMarker) null);

  @Override
  public int getLayoutId() {
    return R.layout.activity_abp_psp_enroll;
  }

  @Override
  public void setFormVisible(boolean visible) {
    // true shows the loading spinner and false hides it.
    if (visible) {
      ((LoadingSpinnerFullWhite) this.findCachedView(ViewIds.abp_psp_enroll_loading_view)).show();
    } else {
      ((LoadingSpinnerFullWhite) this.findCachedView(ViewIds.abp_psp_enroll_loading_view)).hide();
    }

  }

  @Override
  public void setButtonEnabled(boolean enabled) {
    View errorView;
    // true makes the error view visible; false sets it GONE so it takes no space in the layout.
    if (enabled) {
      errorView = this.findCachedView(ViewIds.abp_psp_enroll_error_view);
      Intrinsics.checkExpressionValueIsNotNull(errorView, "abp_psp_enroll_error_view");
      errorView.setVisibility(View.VISIBLE);
    } else {
      errorView = this.findCachedView(ViewIds.abp_psp_enroll_error_view);
      Intrinsics.checkExpressionValueIsNotNull(errorView, "abp_psp_enroll_error_view");
      errorView.setVisibility(View.GONE);
    }

  }

  @Override
  public void showError() {
    // Shows the helper's standard error dialog; the two nulls and the trailing 6 are passed
    // through unchanged.
    DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
  }

  @Override
  public void setProgressVisible(boolean progressVisible) {
    // true shows the enrollment content; false sets it GONE.
    if (progressVisible) {
      ConstraintLayout enrollView = (ConstraintLayout) this.findCachedView(ViewIds.abp_psp_enroll_view);
      Intrinsics.checkExpressionValueIsNotNull(enrollView, "abp_psp_enroll_view");
      enrollView.setVisibility(View.VISIBLE);
    } else {
      ConstraintLayout enrollView = (ConstraintLayout) this.findCachedView(ViewIds.abp_psp_enroll_view);
      Intrinsics.checkExpressionValueIsNotNull(enrollView, "abp_psp_enroll_view");
      enrollView.setVisibility(View.GONE);
    }

  }

  @Override
  public void showSuccess(int requestCode) {
    // The result returns through onActivityResult under this request code, which only acts on
    // codes 11 and 132 with result code 2 or 3.
    startActivityForResult(new Intent((Context) this, PSPSuccessActivity.class), requestCode);
  }

  @Override
  public void setErrorVisible(boolean backToHome) {
    // finish is called first. With backToHome the main screen is also started on the accounts and
    // cards tab; otherwise the activity just closes.
    this.finish();
    if (backToHome) {
      this.startActivity(MainActivity.Companion.createIntent((Context) this, NavigationTab.ACCOUNTS_AND_CARDS));
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // For the item with id 16908332, setErrorVisible(false) only finishes this screen; every item
    // still reaches the base class handling.
    if (item.getItemId() == 16908332) {
      SignupView signupView = (SignupView) ((SignupPresenter) this.presenterHolder.presenter).getView();
      if (signupView != null) {
        signupView.setErrorVisible(false);
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void navigateTo(int requestCode) {
    // Bundles the PSP title, header, download link, checkbox and CTA strings with the online
    // enrollment consent code; the nulls, the false and the trailing 416 are passed as given.
    TermsAndConditionsData tncData = new TermsAndConditionsData(R.string.terms_and_conditions_product_psp_title, R.string.terms_and_conditions_product_psp_header, Integer.valueOf(R.string.terms_and_conditions_download_link), Integer.valueOf(R.string.terms_and_conditions_product_psp_checkbox), R.string.terms_and_conditions_product_psp_cta, null, ConsentJO.CodeEnum.PSP_ENROLL_ONLINE, null, false, 416);
    Intent intent = TermsAndConditionsActivity.createIntent((Context) this, tncData);
    // The returned result is dispatched by request code in onActivityResult.
    this.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code, for example 0 from a cancelled screen, leaves everything unchanged.
    if (resultCode == 3 || resultCode == 2) {
      ConsentJO consent = (ConsentJO) null;
      // With no data, consent stays null and is passed on as null.
      if (data != null) {
        consent = TermsAndConditionsActivity.getConsent(data);
      }

      SignupPresenter presenter = (SignupPresenter) this.presenterHolder.presenter;
      if (presenter == null) {
        // throw null raises NullPointerException, so a missing presenter aborts the handling.
        throw null;
      }

      // For request code 11, the three calls below hide the enrollment content, hide the error
      // view and show the spinner; each call is skipped if the presenter has no view.
      if (requestCode == 11) {
        SignupView signupView = (SignupView) presenter.getView();
        if (signupView != null) {
          signupView.setProgressVisible(false);
        }

        signupView = (SignupView) presenter.getView();
        if (signupView != null) {
          signupView.setButtonEnabled(false);
        }

        signupView = (SignupView) presenter.getView();
        if (signupView != null) {
          signupView.setFormVisible(true);
        }

        // When an offer came with the launch intent, the interactor accepts it with a callback
        // that holds the presenter and the consent; with no offer, the consent is submitted
        // directly. Initiation analytics are tracked in both cases.
        OfferJO offer = presenter.offer;
        if (presenter.offer != null) {
          CardInsuranceInteractor interactor = presenter.interactor;
          ConsentCallback callback = new ConsentCallback(presenter, consent);
          ExtensionsKt.accept(interactor, offer, callback);
        } else {
          presenter.submitConsent(consent);
        }

        presenter.analyticsManager.trackSelfServeInitiation("psp");
      } else if (requestCode == 132) {
        // For request code 132, this screen finishes and the main screen opens on the accounts and
        // cards tab.
        SignupView signupView = (SignupView) presenter.getView();
        if (signupView != null) {
          signupView.setErrorVisible(true);
        }
      }

    }
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // A missing extra gives null, which becomes the presenter's offer; an extra of any other type
    // throws ClassCastException on the cast.
    Serializable offerExtra = this.getIntent().getSerializableExtra("intent_extra_key_offer");
    OfferJO offer = (OfferJO) offerExtra;
    SignupPresenter presenter = (SignupPresenter) this.presenterHolder.presenter;
    String accountId = this.getIntent().getStringExtra("accountIdKey");
    // A missing account id becomes an empty string, so the presenter always holds a non-null id.
    if (accountId == null) {
      accountId = "";
    }

    // The null check comes before any field is written, so a missing presenter leaves nothing half
    // set.
    if (presenter == null) {
      throw null;
    }

    Intrinsics.checkParameterIsNotNull(accountId, "accountId");
    // These keys match the ones IntentFactory.createIntent writes.
    presenter.accountId = accountId;
    presenter.offer = offer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ExtensionsKt.setupActionBar(this, R.string.payment_support_plan_psp_title, R.drawable.close_black, null);
    // Each text view is checked for null before its text is set, so a layout missing any of these
    // ids fails here. The body and the first two supporting texts go through formatHtml; the
    // others are set as plain strings.
    TextView textView = (TextView) this.findCachedView(ViewIds.abp_psp_header);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_header");
    textView.setText((CharSequence) this.getString(R.string.payment_support_plan_psp_header));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_body);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_body");
    textView.setText((CharSequence) ExtensionsKt.formatHtml(this.getString(R.string.payment_support_plan_psp_body)));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_header2);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_enroll_description_header2");
    textView.setText((CharSequence) this.getString(R.string.subcopy_psp_details_page_header_01));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_supporting1);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_enroll_description_supporting1");
    textView.setText((CharSequence) ExtensionsKt.formatHtml(this.getString(R.string.subcopy_psp_details_page_body_01)));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_supporting2);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_enroll_description_supporting2");
    textView.setText((CharSequence) ExtensionsKt.formatHtml(this.getString(R.string.subcopy_psp_details_page_body_03)));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_enroll_supporting3);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_enroll_description_enroll_supporting3");
    textView.setText((CharSequence) this.getString(R.string.subcopy_psp_details_page_body_04));
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_enroll_supporting4);
    Intrinsics.checkExpressionValueIsNotNull(textView, "abp_psp_enroll_description_enroll_supporting4");
    textView.setText((CharSequence) this.getString(R.string.subcopy_psp_details_page_body_05));
    // The fourth supporting text view is fetched from the cache again and made visible.
    textView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_enroll_supporting4);
    textView.setVisibility(View.VISIBLE);
    TextView bulletsView = (TextView) this.findCachedView(ViewIds.abp_psp_enroll_description_bullets);
    Intrinsics.checkExpressionValueIsNotNull(bulletsView, "abp_psp_enroll_description_bullets");
    // Sets two bullet strings in order; the trailing arguments are passed as given.
    ExtensionsKt.setBulletPointsText$default(bulletsView, new int[]{R.string.subcopy_psp_details_page_bullet_01, R.string.subcopy_psp_details_page_bullet_02}, 0, true, 2);
    CTAButton ctaButton = (CTAButton) this.findCachedView(ViewIds.abp_psp_enroll_cta_button);
    String ctaText = this.getString(R.string.psp_details_cta);
    Intrinsics.checkExpressionValueIsNotNull(ctaText, "getString(R.string.psp_details_cta)");
    ctaButton.setText(ctaText);
    ctaButton = (CTAButton) this.findCachedView(ViewIds.abp_psp_enroll_cta_button);
    // The click listener is given this activity, which gives it access to the view methods such as
    // navigateTo.
    ctaButton.setOnClickListener(new TermsClickListener(this));
  }

  @Override
  public Presenter createPresenter() {
    AppComponent.LinkFactory appComponent = (AppComponent.LinkFactory) App.provideProxyClient();
    // Builds the insurance call and the interactor from the component's providers, each read with
    // get. The application context is fetched once for the interactor and again for the presenter.
    CardInsuranceInteractor interactor = new CardInsuranceInteractor(new CreateCardInsuranceCall(appComponent.this$0.loanRepository.get(), appComponent.this$0.appConfig.get(), appComponent.this$0.gson.get(), appComponent.this$0.loggerProvider.get(), appComponent.this$0.clockProvider.get()), appComponent.this$0.createDispositionLoader(), appComponent.this$0.accountSummaryRepository.get(), appComponent.this$0.applicationContextProvider.get());
    return new SignupPresenter(appComponent.this$0.applicationContextProvider.get(), interactor, appComponent.this$0.httpClientProvider.get(), appComponent.this$0.sessionStore.get(), appComponent.this$0.dashboardPresenter.get());
  }

  // Looks views up by id once and caches them.
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public static final class IntentFactory {
    public IntentFactory(DefaultConstructorMarker marker) {
    }

    /**
     * context and accountId must be non-null or the checks throw. A null offer is simply left out
     * of the intent, and onPostCreate then reads it back as a null offer.
     */
    public final Intent createIntent(Context context, String accountId, OfferJO offer) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(accountId, "accountId");
      Intent intent = new Intent(context, PSPSignupActivity.class);
      intent.putExtra("accountIdKey", accountId);
      if (offer != null) {
        intent.putExtra("intent_extra_key_offer", (Serializable) offer);
      }

      return intent;
    }
  }
}
