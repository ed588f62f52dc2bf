/*
 * Fills an acknowledgement page from one SingleCtaAcknowledgeData object. attachView copies its
 * title, header, bodies, reference number, CTA text and animation into PageView and picks button
 * callbacks from enum ordinals. Optional rows are shown only when their values are set. The data
 * field must be assigned before the view attaches, because attachView reads it without a null
 * check. reportSelection sends self-serve analytics for the same data.
 */
package app.ui.pages;

import app.analytics.AnalyticsManagerImpl;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.StatusUpdateAction;
import unnamed.TransactionStepAction;

public final class PagePresenter extends TwoFactorPresenter<PageView> {
    public final AnalyticsManagerImpl analytics;
    public SingleCtaAcknowledgeData data;

    public PagePresenter(AnalyticsManagerImpl analytics, TwoFactorInterceptor twoFactorInterceptor,
                         SettingsStore settingsStore, LogoutCoordinator logoutHandler) {
        super(twoFactorInterceptor, settingsStore, logoutHandler);

        Intrinsics.checkNotNullParameter(analytics, "analayticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutHandler, "sessionInteractor");
        this.analytics = analytics;
    }

    @Override
    public void attachView(PageView pageView, boolean isRecreated, boolean isViewRebound) {
        Intrinsics.checkNotNullParameter(pageView, "view");
        super.attachView(pageView, isRecreated, isViewRebound);
        // Screen-appear analytics fire only when isRecreated is true and the data carries appear
        // data.
        if (isRecreated) {
            ScreenAppearAnalyticsData screenAppearData = data.screenAppearAnalyticsData;
            if (screenAppearData != null) {
                analytics.trackState(screenAppearData);
            }
        }
        SingleCtaAcknowledgeData params = data;
        pageView.setDescription(params.toolbarTitle);
        SingleCtaAcknowledgeData params1 = data;
        pageView.setSubtitle(params1.header);
        int id = params1.body1;
        HashMap<Integer, String[]> bodies = params1.idToBracesValuesMap;
        // Body placeholders come from idToBracesValuesMap, keyed by the body1 id; with no map or
        // no entry, null replacements are passed.
        String[] replacements = bodies != null ? bodies.get(id) : null;
        SingleCtaAcknowledgeData params2 = data;
        pageView.showPages(id, replacements, params2.body2, params2.referenceNumber);
        SingleCtaAcknowledgeData params3 = data;
        pageView.setHeading(params3.ctaText);
        // Ordinals 0, 1 and 2 map in reverse to TransactionStepAction codes 2, 1 and 0, and any
        // other ordinal adds no secondary action. The view comes from getView(), so nothing is
        // added while none is held.
        switch (params3.action.ordinal()) {
            case 0: {
                PageView view = getView();
                if (view != null) {
                    view.showSecondaryAction(
                            new TransactionStepAction(2, this));
                }
                break;
            }
            case 1: {
                PageView view2 = getView();
                if (view2 != null) {
                    view2.showSecondaryAction(
                            new TransactionStepAction(1, this));
                }
                break;
            }
            case 2: {
                PageView view3 = getView();
                if (view3 != null) {
                    view3.showSecondaryAction(
                            new TransactionStepAction(0, this));
                }
                break;
            }
        }
        pageView.setStatus(data.anim);
        int secondaryCtaRes = data.secondaryCta;
        // A zero secondaryCta means no message. Otherwise a primary action is added only for
        // action ordinals 3 and 4, as StatusUpdateAction codes 0 and 1.
        if (secondaryCtaRes != 0) {
            pageView.showMessage(secondaryCtaRes);
            AcknowledgeAction action = data.secondaryCtaAction;
            if (action != null) {
                switch (action.ordinal()) {
                    case 3: {
                        PageView view4 = getView();
                        if (view4 != null) {
                            view4.showPrimaryAction(
                                    new StatusUpdateAction(0, this));
                        }
                        break;
                    }
                    case 4: {
                        PageView view5 = getView();
                        if (view5 != null) {
                            view5.showPrimaryAction(
                                    new StatusUpdateAction(1, this));
                        }
                        break;
                    }
                }
            }
        }
        int urlButtonLabelResId = data.urlButtonLabelResId;
        // setDimensions is called only when both the label and URL ids are non-zero.
        if (urlButtonLabelResId != 0) {
            int urlButtonUrlResId = data.urlButtonUrlResId;
            if (urlButtonUrlResId != 0) {
                pageView.setDimensions(urlButtonLabelResId, urlButtonUrlResId);
            }
        }
        int label = data.optionalDataLabel;
        // The optional row needs a non-zero label and a non-null value.
        if (label != 0) {
            String value = data.optionalDataValue;
            if (value != null) {
                pageView.setPageIndex(label);
                pageView.setPageTitle(value);
            }
        }
        int noticeViewMessage = data.noticeViewMessage;
        if (noticeViewMessage != 0) {
            pageView.setCount(noticeViewMessage);
        }
    }

    /**
     * Static, so it takes the presenter as an argument. An unset data field throws
     * UninitializedPropertyAccessException, and a null ctaSelfServeName sends nothing; otherwise
     * the initiation flag chooses which tracking call runs.
     */
    public static final void reportSelection(PagePresenter instance) {
        SingleCtaAcknowledgeData params = instance.data;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String name = params.ctaSelfServeName;
        if (name != null) {
            if (params.ctaSelfServeActionIsInitiation) {
                instance.analytics.trackSelfServeInitiation(name);
            } else {
                instance.analytics.trackSelfServeCompletion(name);
            }
        }
    }
}
