/*
 * Card activation step of enrollment. onCreate first makes sure App.scopeStore holds a
 * VoucherFactory built from the app component and a new CardActivationModule. createPresenter
 * reads its component back from that store, so the store is filled before super.onCreate runs.
 * CardActivationPresenter drives the screen through CardActivationView callbacks that toggle the
 * spinner, the error view, the activation section and the skip item. Picking a card opens
 * ConfirmExpiryCvcActivity for a result with request code 16. showEmptyState opens
 * EnjoyYourAppActivity, clears App.scopeStore and finishes.
 */
package com.garvolia.phoenix.login.activate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.di.markers.AppComponent;
import app.login.activation.CardActivationPresenter;
import app.login.activation.CardActivationView;
import app.login.activation.CardsCommands;
import app.login.activation.EmptyStateCallback;
import app.cards.activation.di.CardActivationModule;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.CardJO;
import com.garvolia.phoenix.login.EnjoyYourAppActivity;
import com.garvolia.phoenix.manage.cards.details.confirmcvc.ConfirmExpiryCvcActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.util.HashMap;

public final class SplashActivateCardActivity
    extends BaseActivity<CardActivationView, CardActivationPresenter> implements CardActivationView {

  public HashMap views;
  /**
   * Kept from onCreateOptionsMenu so setCardsVisible can toggle the skip item later; while it is
   * null, setCardsVisible does nothing.
   */
  public Menu menu;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The activation component is kept in App until the flow is left.
    if(App.scopeStore == null) {
      // This block runs only when no store exists, so a recreated activity within the flow reuses
      // the existing VoucherFactory and its component.
      AppComponent baseComponent = App.component;
      CardActivationModule module = new CardActivationModule();
      AppComponent component = (AppComponent)baseComponent;
      if(component == null) {
        // A missing App.component raises a NullPointerException here.
        throw null;
      }
      // The inner-class creation binds the factory to this component, and createPresenter reads it
      // back through this$0.
      App.scopeStore = component.new VoucherFactory(module);
    }
    if((AppComponent.VoucherFactory)App.scopeStore == null) {
      throw null;
    }
    super.onCreate(savedInstanceState);
    // Try again is wired from the start: the first load can fail before resetViews binds it.
    ((Button)this.findCachedView(ViewIds.buttonTryAgain))
        .setOnClickListener((View.OnClickListener)(new SplashActivateClickListener(1, this)));
    // The title starts empty; resetViews later sets the real one.
    this.setTitle((CharSequence)"");
  }

  /**
   * Back is ignored; the way out is the skip item or finishing the card flow.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkParameterIsNotNull(menu, "menu");
    this.menu = menu;
    MenuInflater menuInflater = this.getMenuInflater();
    Intrinsics.checkExpressionValueIsNotNull(menuInflater, "menuInflater");
    // Inflates the same menu resource that getMenuId reports.
    menuInflater.inflate(R.menu.active_card_not_now, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Skip reaches showEmptyState through the presenter's view and then still falls through to the
    // base handler rather than returning true.
    if(item.getItemId() == R.id.skip) {
      CardActivationView view = ((CardActivationPresenter)this.mvpDelegate.presenter).getView();
      if(view != null) {
        view.showEmptyState();
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public int getMenuId() {
    return R.menu.active_card_not_now;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash_activate_card;
  }

  @Override
  public void setButtonVisible(boolean visible) {
    if(visible) {
      View activateView = this.findCachedView(ViewIds.splash_activate_cards_activate_view);
      Intrinsics.checkExpressionValueIsNotNull(activateView, "splash_activate_cards_activate_view");
      Intrinsics.checkParameterIsNotNull(activateView, "$this$show");
      // Showing the section also sets the activation animation and plays it each time.
      activateView.setVisibility(0);
      ((LottieAnimationView)this.findCachedView(ViewIds.success_animation))
          .setAnimation(R.raw.activate_card);
      LottieAnimationView animationView = (LottieAnimationView)this.findCachedView(ViewIds.success_animation);
      Intrinsics.checkExpressionValueIsNotNull(animationView, "success_animation");
      ExtensionsKt.animateLottie((LottieAnimationView)animationView);
    } else {
      View activateView = this.findCachedView(ViewIds.splash_activate_cards_activate_view);
      Intrinsics.checkExpressionValueIsNotNull(activateView, "splash_activate_cards_activate_view");
      Intrinsics.checkParameterIsNotNull(activateView, "$this$hide");
      activateView.setVisibility(8);
    }
  }

  @Override
  public void setContentVisible(boolean visible) {
    // The flag here shows or hides the error view.
    if(visible) {
      View errorView = this.findCachedView(ViewIds.splash_activate_cards_error_view);
      Intrinsics.checkExpressionValueIsNotNull(errorView, "splash_activate_cards_error_view");
      Intrinsics.checkParameterIsNotNull(errorView, "$this$show");
      errorView.setVisibility(0);
    } else {
      View errorView = this.findCachedView(ViewIds.splash_activate_cards_error_view);
      Intrinsics.checkExpressionValueIsNotNull(errorView, "splash_activate_cards_error_view");
      Intrinsics.checkParameterIsNotNull(errorView, "$this$hide");
      errorView.setVisibility(8);
    }
  }

  @Override
  public void setLoadingVisible(boolean visible) {
    if(visible) {
      ((LoadingSpinnerFullWhite)this.findCachedView(ViewIds.splash_activate_cards_loading_view))
          .show();
    } else {
      ((LoadingSpinnerFullWhite)this.findCachedView(ViewIds.splash_activate_cards_loading_view))
          .hide();
    }
  }

  @Override
  public void setCardsVisible(boolean visible) {
    // The skip item follows the cards' visibility, but only once the menu has been created.
    Menu menu = this.menu;
    if(menu != null) {
      MenuItem skipItem = menu.findItem(R.id.skip);
      if(skipItem != null) {
        skipItem.setVisible(visible);
      }
    }
  }

  @Override
  public void showEmptyState() {
    Context context = this;
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intent intent = new Intent(context, EnjoyYourAppActivity.class);
    this.startActivity(intent);
    // Clearing the store means the next entry into this screen builds a fresh VoucherFactory; it
    // happens after the start and before finish.
    App.scopeStore = null;
    this.finish();
  }

  @Override
  public void resetViews() {
    // Sets the real title and texts, then binds the CTA to listener id 0, which opens the selected
    // card, and binds Try again once more.
    this.setTitle(R.string.enroll_activate_card_title);
    TextView textView = (TextView)this.findCachedView(ViewIds.textViewTitle);
    Intrinsics.checkExpressionValueIsNotNull(textView, "textViewTitle");
    String text = this.getString(R.string.enroll_activate_card_header);
    textView.setText((CharSequence)text);
    textView = (TextView)this.findCachedView(ViewIds.textViewSupporting);
    Intrinsics.checkExpressionValueIsNotNull(textView, "textViewSupporting");
    text = this.getString(R.string.enroll_activate_card_supporting);
    textView.setText((CharSequence)text);
    CTAButton ctaButton = (CTAButton)this.findCachedView(ViewIds.cta_button);
    text = this.getString(R.string.enroll_activate_card_cta_continue);
    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.enrol…tivate_card_cta_continue)");
    ctaButton.setText(text);
    ((CTAButton)this.findCachedView(ViewIds.cta_button))
        .setOnClickListener((View.OnClickListener)(new SplashActivateClickListener(0, this)));
    ((Button)this.findCachedView(ViewIds.buttonTryAgain))
        .setOnClickListener((View.OnClickListener)(new SplashActivateClickListener(1, this)));
  }

  @Override
  public void showCard(CardJO card, int requestCode) {
    Intrinsics.checkParameterIsNotNull(card, "card");
    // Combines fixed resource ids with reduced card info and analytics data taken from the card,
    // and opens the confirm screen in the ACTIVATE_CARD flow.
    Intent intent = ConfirmExpiryCvcActivity.createIntent(this,
        new ConfirmCardInfoScreenData(R.string.activate_card_title, R.string.activate_card_header,
            R.string.activate_card_body, ExtensionsKt.toReducedCardInfo(card, this),
            R.string.activate_card_cta, ExtensionsKt.getProductAccountAnalyticsData(card)),
        ConfirmExpiryCvcActivity.Flow.ACTIVATE_CARD);
    // The result comes back to onActivityResult carrying the caller's request code.
    this.startActivityForResult(intent, requestCode);
  }

  @Override
  public Presenter createPresenter() {
    // Depends on onCreate having filled App.scopeStore before the presenter is created.
    AppComponent component = ((AppComponent.VoucherFactory)App.scopeStore).this$0;
    // CardsCommands bundles new receipt and statement flows created from the component.
    return new CardActivationPresenter(component.applicationContextProvider.get(),
        new CardsCommands(component.createReceiptFlow(), component.createStatementFlow()),
        component.httpClientProvider.get(), component.sessionStoreProvider.get(),
        component.dashboardPresenterProvider.get());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    BasePresenter presenter = (CardActivationPresenter)this.mvpDelegate.presenter;
    if(presenter == null) {
      throw null;
    } else {
      // 16 is the request code SplashActivateClickListener passes to showCard. Only that result
      // hands EmptyStateCallback to withView, and every result still reaches super.
      if(requestCode == 16) {
        presenter.withView(EmptyStateCallback.instance);
      }

      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  // Looks a view up once and caches it by id.
  public View findCachedView(int id) {
    if(this.views == null) {
      this.views = new HashMap();
    }

    View view = (View)this.views.get(Integer.valueOf(id));
    // A missing view is cached as null and looked up again on the next call.
    if(view == null) {
      view = this.findViewById(id);
      this.views.put(Integer.valueOf(id), view);
    }

    return view;
  }
}
