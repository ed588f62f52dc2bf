/*
 * Base activity for the confirm-card screen that carries out every ConfirmCardInfoView2 operation
 * on the ConfirmCardInfoView widget, so a presenter drives title, screen data, CTA state, error
 * state and list refresh without touching widgets. onCreate wires the widget's CTA to the abstract
 * onCtaClicked. onActivityResult passes the request and result codes to the presenter's onResult.
 * All widget lookups go through one lazily built id-to-view cache.
 */
package app.card.activate.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.manage.cards.details.common.ConfirmCardInfoView;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class ConfirmCardInfoFragment<PRESENTER extends CvcValidationPresenterBase<VIEW>, VIEW extends ConfirmCardInfoView2> extends BaseActivity<VIEW, PRESENTER> implements ConfirmCardInfoView2 {
    /**
     * Backing map for _$_findCachedViewById, keyed by boxed view id; it stays null until the first
     * lookup creates it.
     */
    public HashMap viewCache;

    public abstract void onCtaClicked();

    public abstract void clearCardInputs();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes reach the presenter; the Intent data is not passed on.
        super.onActivityResult(requestCode, resultCode, data);
        ((CvcValidationPresenterBase) presenterDelegate.presenter).onResult(requestCode, resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e.f.a.b.e.s.d.a(this, R.drawable.close_black, null, 2);
        // Local no-argument Function0 whose invoke calls onCtaClicked and returns Unit, the shape
        // the widget's listener setter takes.
        final class CtaClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ConfirmCardInfoFragment.this.onCtaClicked();
                return Unit.INSTANCE;
            }

            public CtaClickAction() {
                super(0);
            }
        }
        ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).setCtaClickListener(new CtaClickAction());
    }

    @Override
    public void setScreenData(ConfirmCardInfoScreenData data) {
        Intrinsics.checkNotNullParameter(data, "it");
        ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).setConfirmCardInfoScreenData(data);
    }

    @Override
    public void setTitleRes(int titleRes) {
        // Sets the activity title and, when an action bar is present, the action bar title too;
        // without one only the activity title changes.
        setTitle(titleRes);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
        }
    }

    @Override
    public void setTryAgainAction(Function0<Unit> function) {
        // The error state is switched on before the retry listener is attached; a tap runs the
        // wrapped function, and hideCardInfoError switches the state back off.
        Intrinsics.checkNotNullParameter(function, "function");
        ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).setErrorState(true);
        ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).setTryAgainButtonClickListener(new TryAgainClickAction(function));
    }

    @Override
    public void hideCardInfoError() {
        ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).setErrorState(false);
    }

    @Override
    public void refreshCardList() {
        // clearCardInputs runs before the list is refreshed.
        clearCardInputs();
        RecyclerView.Adapter adapter = ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // The widget's adapter is not set yet, so this throws the Kotlin
            // uninitialized-property exception and the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void showCtaLoading() {
        ((CTAButton) ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).findCachedView(ViewIds.confirm_cta)).setState(ButtonState.LOADING);
    }

    /**
     * true maps to NORMAL and false to DISABLED, so either call also ends the LOADING state set by
     * showCtaLoading.
     */
    @Override
    public void setCtaEnabled(boolean isEnabled) {
        ((CTAButton) ((ConfirmCardInfoView) _$_findCachedViewById(ViewIds.confirm_card_info_view)).findCachedView(ViewIds.confirm_cta)).setState(isEnabled ? ButtonState.NORMAL : ButtonState.DISABLED);
    }

    @Override
    public void closeScreen() {
        e.f.a.b.e.s.d.a(this);
    }

    private View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null reads like a miss, so an id with no view is looked up again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
