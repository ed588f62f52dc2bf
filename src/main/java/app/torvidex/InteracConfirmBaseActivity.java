/*
 * Base screen for confirming a money movement: subclasses supply the title and the presenter, and
 * every ConfirmationView call is forwarded to one InteracConfirmationView from the
 * activity_interac_confirm layout. That view is looked up lazily on first use, so it can only be
 * found once the content view holds its id. onCreate sets up the action bar with the subclass
 * title and wires the view's buttons: positive calls the presenter's submit and negative its
 * onStop. The toolbar home arrow behaves like the back button.
 */
package app.torvidex;

import android.os.Bundle;
import android.view.MenuItem;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.interacconfirmationview.InteracConfirmationView;

import app.ids.ViewIds;
import app.dashboard.model.CollectionUtils;
import app.presenter.BaseActivity;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import ca.pcfinancial.bank.R;
import app.util2.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class InteracConfirmBaseActivity<V extends ConfirmationView, P extends MoneyFlowPresenter<V>>
extends BaseActivity<V, P>
implements ConfirmationView {
    /**
     * Holds the lazy lookup of the confirmation view; read it only through getConfirmView.
     */
    public final Lazy confirmViewDelegate;

    public InteracConfirmBaseActivity() {
        final class ConfirmViewLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Runs on the first getConfirmView call; findViewById returns null while the
                // current content view has no view with this id.
                return (InteracConfirmationView) InteracConfirmBaseActivity.this.findViewById(R.id.interac_confirm_confirm_view);
            }

            public ConfirmViewLookup() {
                super(0);
            }
        }
        this.confirmViewDelegate = CollectionUtils.lazy(new ConfirmViewLookup());
    }

    /**
     * String resource for the action bar title, read once in onCreate.
     */
    public abstract int getTitleRes();

    public final InteracConfirmationView getConfirmView() {
        return (InteracConfirmationView) this.confirmViewDelegate.getValue();
    }

    @Override
    public void setData(InteracConfirmationViewData interacConfirmationViewData) {
        Intrinsics.checkParameterIsNotNull(interacConfirmationViewData, "data");
        this.getConfirmView().setData(interacConfirmationViewData);
    }

    @Override
    public void setAccount2Image(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        Intrinsics.checkParameterIsNotNull(imageApiResponse, "image");
        this.getConfirmView().setAccount2Image(imageApiResponse);
    }

    @Override
    public void setAccount1Image(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        Intrinsics.checkParameterIsNotNull(imageApiResponse, "image");
        this.getConfirmView().setAccount1Image(imageApiResponse);
    }

    @Override
    public void setPositiveCTAState(ButtonState buttonState) {
        Intrinsics.checkParameterIsNotNull(buttonState, "state");
        this.getConfirmView().setPositiveCTAState(buttonState);
    }

    /**
     * The spinner sits inside the confirmation view and is found through that view's cache by
     * ViewIds.interac_confirmation_loading_view; showLoading below toggles the same spinner.
     */
    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) this.getConfirmView().findCachedViewById(ViewIds.interac_confirmation_loading_view)).hide();
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) this.getConfirmView().findCachedViewById(ViewIds.interac_confirmation_loading_view)).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title is read from the subclass after super.onCreate, so a subclass only needs its
        // own state ready by this point.
        int titleRes = this.getTitleRes();
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        ExtensionsKt.setupActionBar(this, titleRes, R.drawable.ic_back_pcfred, null);
        // Both callbacks cast the presenter held by viewModelHolder to MoneyFlowPresenter, so the
        // presenter type P must be one for these calls to work.
        this.getConfirmView().setListener(new InteracConfirmationView.Listener() {

            @Override
            public void onPositiveClick() {
                ((MoneyFlowPresenter) InteracConfirmBaseActivity.this.viewModelHolder.presenter).submit();
            }

            @Override
            public void onNegativeClick() {
                ((MoneyFlowPresenter) InteracConfirmBaseActivity.this.viewModelHolder.presenter).onStop();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Only the home arrow is handled here: it runs onBackPressed and consumes the event by
        // returning true; every other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) return super.onOptionsItemSelected(menuItem);
        this.onBackPressed();
        return true;
    }

    @Override
    public void setImageFetchListeners(Function0<Unit> account1Listener, Function0<Unit> account2Listener) {
        Intrinsics.checkParameterIsNotNull(account1Listener, "account1Listener");
        // Only account1Listener is null-checked here; both listeners are handed to the view
        // unchanged.
        this.getConfirmView().setImageFetchListeners(account1Listener, account2Listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_interac_confirm;
    }

    /**
     * The screen enters with slide_in_left and leaves with slide_out_right.
     */
    @Override
    public int getEnterAnimRes() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimRes() {
        return R.anim.slide_out_right;
    }
}
