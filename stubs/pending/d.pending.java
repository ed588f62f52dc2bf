/*
 * Overloads of the merged helper holder e.f.a.b.e.s.d (stubs/java/e/f/a/b/e/s/d.java) whose argument types
 * do not compile yet. This file is not compiled. Each block names the types it needs on its "@needs" line;
 * /work/tools/holder-pending.py moves every block whose types all compile into d.java (run it after a
 * compileset run: python3 /work/tools/holder-pending.py target/excludes.txt). Names are fully qualified so
 * that a block moves without import changes.
 */

// @needs app.profile.offer.OfferInteractor com.garvolia.phoenix.api.swagger.models.OfferJO com.garvolia.phoenix.api.swagger.models.DispositionJO app.offers.loaders.DispositionLoader app.network.request.ApiCall app.network.result.ApiResult app.profile.offer.OfferCallback
    /** Tells the offer server that the offer was hidden for now (deferred). */
    public static void a(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback) {
        postDisposition(interactor, offer, com.garvolia.phoenix.api.swagger.models.DispositionJO.DispositionStateEnum.DEFER, callback);
    }

    /** Tells the offer server that the offer was accepted. */
    public static void b(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback) {
        postDisposition(interactor, offer, com.garvolia.phoenix.api.swagger.models.DispositionJO.DispositionStateEnum.ACCEPTANCE, callback);
    }

    /** Tells the offer server that the offer was declined. */
    public static void c(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback) {
        postDisposition(interactor, offer, com.garvolia.phoenix.api.swagger.models.DispositionJO.DispositionStateEnum.DECLINE, callback);
    }

    /** c(interactor, offer, callback) with the default mask; the callback defaults to none. */
    public static void c(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback, int defaultMask, Object marker) {
        c(interactor, offer, (defaultMask & 2) != 0 ? null : callback);
    }

    /** Tells the offer server that the offer was presented to the user. */
    public static void d(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback) {
        postDisposition(interactor, offer, com.garvolia.phoenix.api.swagger.models.DispositionJO.DispositionStateEnum.PRESENTED, callback);
    }

    /** Posts the offer's new state and reports the outcome to the callback, when there is one. */
    private static void postDisposition(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            com.garvolia.phoenix.api.swagger.models.DispositionJO.DispositionStateEnum state, final app.profile.offer.OfferCallback callback) {
        app.offers.loaders.DispositionLoader loader = interactor.getPostDispositionCommand();
        com.garvolia.phoenix.api.swagger.models.DispositionJO disposition = new com.garvolia.phoenix.api.swagger.models.DispositionJO();
        disposition.setCmeId(offer.getCmeId());
        if (offer.getCampaignType() != null) {
            disposition.setCampaignType(offer.getCampaignType().getValue());
        }
        disposition.setDispositionState(state);
        loader.dispositionRequest = disposition;
        loader.toSingle().subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object result) {
                if (callback == null) {
                    return;
                }
                if (result instanceof app.network.result.ApiResult.Success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
// @end

// @needs com.garvolia.phoenix.api.swagger.models.OfferJO app.profile.offer.OfferAction app.ui.common.NavButton
    /** The offer action of an offer button: the first accepts the offer, the second declines it. */
    public static app.profile.offer.OfferAction a(app.ui.common.NavButton button, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        return button == app.ui.common.NavButton.BUTTON_1 ? app.profile.offer.OfferAction.ACCEPT : app.profile.offer.OfferAction.DECLINE;
    }
// @end

// @needs app.analytics.AnalyticsManager app.analytics.AnalyticsAction app.analytics.AnalyticsEvent
    /** trackAction(action, contextData) with the default mask; the context data defaults to none. */
    public static void a(app.analytics.AnalyticsManager analytics, app.analytics.AnalyticsAction action,
            java.util.HashMap<String, Object> contextData, int defaultMask, Object marker) {
        analytics.trackAction(action, (defaultMask & 2) != 0 ? null : contextData);
    }

    /** trackEvent(event, contextData) with the default mask; the context data defaults to none. */
    public static void a(app.analytics.AnalyticsManager analytics, app.analytics.AnalyticsEvent event,
            java.util.HashMap<String, Object> contextData, String variable, int defaultMask, Object marker) {
        analytics.trackEvent(event, (defaultMask & 2) != 0 ? null : contextData);
    }
// @end

// @needs app.inapp.handler.ErrorStateListener app.errorstate.ErrorStates app.analytics.ScreenAppearAnalyticsData
    /** onError(errorState, analytics, screenName) with the default mask; analytics and name default to none. */
    public static void a(app.inapp.handler.ErrorStateListener listener, app.errorstate.ErrorStates.ErrorState errorState,
            app.analytics.ScreenAppearAnalyticsData analytics, String screenName, int defaultMask, Object marker) {
        listener.onError(errorState, (defaultMask & 2) != 0 ? null : analytics, (defaultMask & 4) != 0 ? null : screenName);
    }
// @end

// @needs app.errorstate.ErrorStates app.analytics.ScreenAppearAnalyticsData app.profile.offer.OfferView

    /** The offer screen's error: opens the error screen of this state. */
    public static void a(app.profile.offer.OfferView view, app.errorstate.ErrorStates.ErrorState errorState,
            app.analytics.ScreenAppearAnalyticsData analytics, String screenName) {
        app.errorstate.ErrorStates.Navigator.startErrorActivity(view.getViewContext(), errorState, false, analytics, screenName);
    }
// @end

// @needs app.profile.offer.OfferView com.garvolia.phoenix.api.swagger.models.OfferJO
    /** The offer screen while an offer action runs: its buttons can't be pressed. */
    public static void e(app.profile.offer.OfferView view) {
        view.disableOfferButtons();
    }

    /** The offer screen once the offer action went through: the offer closes. */
    public static void a(app.profile.offer.OfferView view) {
        view.closeOffer();
    }

    /** The offer screen once the offer was accepted: shown as a success. */
    public static void b(app.profile.offer.OfferView view, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        view.showOfferSuccess();
    }

    /** A short message on the offer screen. */
    public static void b(app.profile.offer.OfferView view, String message) {
        android.widget.Toast.makeText(view.getViewContext(), message, android.widget.Toast.LENGTH_LONG).show();
    }

    /** A notice on the offer screen, shown as its message. */
    public static void a(app.profile.offer.OfferView view, String message) {
        view.showMessage(message);
    }
// @end

// @needs app.card.activate.flow.CvcValidationInteractor app.api.uniqueid.CvcValidationCall
    /**
     * Checks a card's CVC (and its expiry date, where the screen asks for it) with the interactor's
     * call, tagged with the interactor's context (activation, PIN change, replacement).
     */
    public static io.reactivex.Single a(app.card.activate.flow.CvcValidationInteractor interactor, String cardId, String cvc,
            String expiryDate) {
        app.api.uniqueid.CvcValidationCall call = interactor.getSession();
        call.setCardId(cardId);
        call.cvc = cvc;
        call.expiryDate = expiryDate;
        call.contextEnum = interactor.getContext();
        return call.toSingle();
    }
// @end

// @needs app.insights.adapters.InsightsViewContract com.garvolia.phoenix.api.swagger.models.OfferJO com.garvolia.phoenix.App app.di.markers.AppComponent app.analytics.AnalyticsManager
    /** The insights offer was taken up: it leaves the category list. */
    public static void c(app.insights.adapters.InsightsViewContract view) {
        view.disableOfferButtons();
    }

    /** The insights offer was accepted: it leaves the category list. */
    public static void d(app.insights.adapters.InsightsViewContract view) {
        view.disableOfferButtons();
    }

    /** While an insights offer action runs the screen shows its loading state. */
    public static void b(app.insights.adapters.InsightsViewContract view) {
        view.showLoading();
    }

    /** The insights offer action is over: the loading state goes. */
    public static void a(app.insights.adapters.InsightsViewContract view) {
        view.hideLoading();
    }

    /** Opens the offer of the account (its details screen). */
    public static void a(app.insights.adapters.InsightsViewContract view, String accountId,
            com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        view.showOfferDetails(offer);
    }

    /** Applies for the offer: its screen opens with the offer. */
    public static void a(app.insights.adapters.InsightsViewContract view, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        android.content.Context context = view.getViewContext();
        android.content.Intent intent = new android.content.Intent().setClassName(context,
                "com.garvolia.phoenix.common.marketing.CreditLimitOfferHomeActivity");
        intent.putExtra("intent_extra_key_offer", offer);
        context.startActivity(intent);
    }

    /** Reports that the insights offer was shown. */
    public static void b(app.insights.adapters.InsightsViewContract view, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        data.put("cd.offerId", offer.getOfferId());
        ((app.di.markers.AppComponent) com.garvolia.phoenix.App.component).applicationContextProvider.get().trackEvent("offerView", data);
    }

    /** Reports an action taken on the insights offer. */
    public static void b(app.insights.adapters.InsightsViewContract view, String action,
            com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        data.put("cd.offerAction", action);
        data.put("cd.offerId", offer.getOfferId());
        ((app.di.markers.AppComponent) com.garvolia.phoenix.App.component).applicationContextProvider.get().trackEvent("offerAction", data);
    }
// @end

// @needs com.garvolia.phoenix.api.swagger.models.AccountDetailsJO app.session2.LocalStore app.account.cache.AccountRepository com.garvolia.phoenix.ui.AccountImageAndDataView app.util2.ExtensionsKt
    /** The account's name, picture and users for its card (detailsToImageAndViewData). */
    public static com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData a(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details,
            app.session2.LocalStore localStore, app.account.cache.AccountRepository repository) {
        return app.util2.ExtensionsKt.detailsToImageAndViewData(details, localStore, repository);
    }
// @end

// @needs com.garvolia.phoenix.api.swagger.models.AccountDetailsJO app.util.AppUtils
    /** The account's balance as money text, the second line of its dashboard card (AppUtils.accountDisplayName). */
    public static String d(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details) {
        return app.util.AppUtils.accountDisplayName(details);
    }
// @end

// @needs app.profile.offer.OfferView com.garvolia.phoenix.api.swagger.models.OfferJO com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity
    /*
     * The offer screens' destinations (the accounts tab's OfferView calls; the Kotlin cards tab names
     * the same ones enableOfferActions, openBalanceProtectionScreen, startPspSignup, openFenteTix and
     * openCreditLimitOffer, and the card insurance status picks them the same way).
     */

    /** The account is in the payment support plan: the plan's screen. */
    public static void c(app.profile.offer.OfferView view) {
        android.content.Context context = view.getViewContext();
        context.startActivity(new android.content.Intent(context,
                com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled.PaymentSupportPlanEnabledActivity.class));
    }

    /** The account has balance protection: its screen. */
    public static void d(app.profile.offer.OfferView view) {
        android.content.Context context = view.getViewContext();
        context.startActivity(com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity.createIntent(context));
    }

    /** The offer's sign-up to the payment support plan for the account. */
    public static void b(app.profile.offer.OfferView view, String accountId, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        android.content.Context context = view.getViewContext();
        context.startActivity(com.garvolia.phoenix.manage.accounts.psp.signup.PSPSignupActivity.factory.createIntent(context, accountId, offer));
    }

    /** The offer's statements (paper statements) screen for the account. */
    public static void a(app.profile.offer.OfferView view, String accountId, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        android.content.Context context = view.getViewContext();
        com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity.Companion companion =
                com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity.companion;
        context.startActivity(com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity.Companion.createIntent(
                companion, context, accountId, false, false, null, offer, 12));
    }

    /** The offer's credit limit change for its account. */
    public static void a(app.profile.offer.OfferView view, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        android.content.Context context = view.getViewContext();
        android.content.Intent intent = new android.content.Intent(context,
                com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity.class);
        intent.putExtra("intent_extra_account_id", offer.getAccountId());
        context.startActivity(intent);
    }

    /** The offer is closed: its card leaves the screen. */
    public static void b(app.profile.offer.OfferView view) {
        view.disableOfferButtons();
    }
// @end

// @needs com.garvolia.phoenix.api.swagger.models.AccountDetailsJO com.garvolia.phoenix.api.swagger.models.AccountSummaryJO app.session2.LocalStore app.account.cache.AccountRepository app.account.summary.CreditAccountItem app.profile.ProductCategory app.profile.UserRole app.util.AppUtils app.util2.ExtensionsKt com.garvolia.phoenix.App
    /** The user's role on a chequing account (DashboardLoader): a joint holder when it has other users. */
    public static app.profile.UserRole c(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details) {
        java.util.List<com.garvolia.phoenix.api.swagger.models.OtherUserJO> others = details.getOtherUsers();
        return others != null && !others.isEmpty() ? app.profile.UserRole.JOINT_USER : app.profile.UserRole.PRIMARY_CARD_HOLDER;
    }

    /** The overdraft still available as money text, or null when the account has no overdraft protection. */
    public static String f(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details) {
        if (!app.util2.ExtensionsKt.hasOverdraftProtection(details) || details.getAvailableCredit() == null) {
            return null;
        }
        return app.util2.ExtensionsKt.formatAmount(details.getAvailableCredit(), true, 0);
    }

    /** A chequing card's account row: balance, pending and limit as money text, with the account's picture data. */
    public static app.account.summary.CreditAccountItem a(app.profile.ProductCategory category,
            com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details, app.session2.LocalStore localStore,
            app.account.cache.AccountRepository repository) {
        String balance = app.util.AppUtils.accountDisplayName(details);
        java.math.BigDecimal pending = details.getPendingAmount();
        java.math.BigDecimal limit = details.getCreditLimit();
        return new app.account.summary.CreditAccountItem(balance, balance, details.getAccountId(), category,
                app.util2.ExtensionsKt.detailsToImageAndViewData(details, localStore, repository),
                pending == null ? "" : app.util2.ExtensionsKt.formatAmount(pending, true, 0),
                limit == null ? "" : app.util2.ExtensionsKt.formatAmount(limit, true, 0), null, null, null, balance);
    }

    /** A credit card's label: the label text and the card's masked number. */
    public static String a(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details, int labelResId) {
        String label = com.garvolia.phoenix.App.component.getApplicationContext().getString(labelResId);
        String masked = details.getMaskedCardNumber();
        return masked == null ? label : label + " " + masked;
    }

    /** The goal accounts of the list (the dashboard's goals card). */
    public static java.util.List<com.garvolia.phoenix.api.swagger.models.AccountSummaryJO> c(
            java.util.List<com.garvolia.phoenix.api.swagger.models.AccountSummaryJO> summaries) {
        return app.util2.ExtensionsKt.filterOnlyGoalsAccounts(summaries);
    }
// @end

// @needs com.garvolia.phoenix.ui.AccountImageAndDataView e.a.a.f.goal.GoalAccountImageData app.common.ui.AccountNameData
    /** A goal's account card: the account's, with the goal's image data and the goal's subtitle (its balance, or balance of target). */
    public static com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData a(com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData accountData,
            e.a.a.f.goal.GoalAccountImageData goalData, String subtitle) {
        app.common.ui.AccountNameData name = accountData.accountNameData;
        return new com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData(
                new app.common.ui.AccountNameData(name != null ? name.title : null, subtitle),
                accountData.accountType, accountData.currentUser, accountData.otherUser, goalData);
    }
// @end

// @needs dispute.transactions.search.SearchResultsView app.account.cache.ProfileImage com.garvolia.phoenix.ui.AccountImageAndDataView
    /** The dispute search list's loading state: the spinner shows and the results hide while loading. */
    public static void a(dispute.transactions.search.SearchResultsView view, boolean loading) {
        android.view.View root = view.getRootView();
        if (root == null) return;
        root.findViewById(ca.pcfinancial.bank.R.id.search_loading).setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        root.findViewById(ca.pcfinancial.bank.R.id.search_results_recycler_view).setVisibility(loading ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }

    /** The account header's picture, once the profile image of the account (first) is in. */
    public static void a(dispute.transactions.search.SearchResultsView view, kotlin.Pair<String, app.account.cache.ProfileImage> image) {
        android.view.View root = view.getRootView();
        if (root == null || image.getSecond() == null || image.getSecond().bitmap == null) return;
        ((com.garvolia.phoenix.ui.AccountImageAndDataView) root.findViewById(ca.pcfinancial.bank.R.id.search_account_header))
                .setImageFromBitmap(image.getSecond().bitmap);
    }

    /** The account header shows the account; the confirm button hands the account to cta. */
    public static void a(dispute.transactions.search.SearchResultsView view,
            final com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData accountData, final kotlin.jvm.functions.Function1 cta) {
        android.view.View root = view.getRootView();
        if (root == null) return;
        ((com.garvolia.phoenix.ui.AccountImageAndDataView) root.findViewById(ca.pcfinancial.bank.R.id.search_account_header))
                .setAccountAndImageViewData(accountData);
        root.findViewById(ca.pcfinancial.bank.R.id.search_confirm_button).setOnClickListener(v -> cta.invoke(accountData));
    }
// @end
