/*
 * A bottom-sheet dialog that lists accounts: it inflates a layout with a title, a call-to-action
 * button and an account list, and fills the list from its arguments. The steps must run in order.
 * addAccountsToBundle() stores the rows under "ACCOUNTS_LIST_BUNDLE_KEY". onCreateView() then
 * finds the button and the list view. onViewCreated() reads the rows back, gives them to the list
 * together with imageFetchListener and the subclass's click handler, and hides the button when
 * there are no rows. The getters and updateCtaVisibility() throw
 * UninitializedPropertyAccessException if they are called before onCreateView();
 * populateAccounts() throws too, even for an empty list. Subclasses provide the click handler and
 * may free resources in releaseResources(), which runs after the view is destroyed.
 */
package e.a.a.f.accountselection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.accountslist.AccountsListView;

import e.a.a.f.accountslist.AccountsListItem;
import app.dashboard.model.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation of a bottom sheet dialog for accounts list
 */
public abstract class BaseAccountSelectionSheet extends BottomSheetDialogFragment {

    /**
     * Set by show() or setupListeners(). This class never calls it; the subclass's click handler
     * does.
     */
    public Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener;
    /**
     * Assigned in onCreateView(); it is null before that.
     */
    public TextView ctaButton;
    /**
     * Read only in populateAccounts(), so it must be set before onViewCreated() for the rows to
     * receive it.
     */
    public Function2<? super AccountImageAndDataView.AccountData,
            ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener;
    /**
     * Assigned in onCreateView() from the layout's list view.
     */
    public AccountsListView accountsListView;

    /**
     * Throws instead of returning null while the view has not been created.
     */
    public final TextView getCtaButton() {
        TextView ctaButton = this.ctaButton;
        if (ctaButton != null) {
            return ctaButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctaButton");
        throw null;
    }

    /**
     * The handler handed to the list view for row taps. It receives the account data and the row's
     * new selected flag.
     */
    public abstract Function2<AccountImageAndDataView.AccountData, Boolean, Unit> getAccountClickListener();

    /**
     * Only hides the button, and only for a null or empty list; with one or more accounts the
     * button is left in its current state and is never made visible here.
     */
    public void updateCtaVisibility(ArrayList<AccountsListItem> accounts) {
        boolean hide = accounts == null || accounts.isEmpty();

        if (!hide) {
            return;
        }
        // The button must already exist from onCreateView(), or this throws.
        TextView textView = this.ctaButton;
        if (textView != null) {
            CollectionUtils.hide(textView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ctaButton");
            throw null;
        }
    }

    /**
     * The list view is checked before the empty case. For a null or empty list it returns before
     * any listeners are set, so the list view is left as it was.
     */
    public void populateAccounts(ArrayList<AccountsListItem> accounts) {
        AccountsListView accountsListView = this.accountsListView;
        if (accountsListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsListView");
            throw null;
        }
        if (accounts == null || accounts.isEmpty()) {
            return;
        }

        // The listeners are set before the rows are handed over.
        accountsListView.setImageFetchListener(imageFetchListener);
        accountsListView.setAccountClickListener(getAccountClickListener());
        accountsListView.setAccounts(accounts);
    }

    public void releaseResources() {
    }

    /**
     * Kotlin default-argument bridge. A non-null marker throws. Bit 2 of mask means the caller
     * left accountSelectionListener at its default, so mask 2 stores null even when a listener was
     * passed. A null sheet or a null imageFetchListener throws, and nothing is stored.
     */
    public static void setupListeners(BaseAccountSelectionSheet sheet,
                                      Function2 imageFetchListener,
                                      Function1 accountSelectionListener,
                                      int mask,
                                      Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupListeners");
        }
        if ((mask & 2) != 0) {
            accountSelectionListener = null;
        }
        if (sheet == null) {
            throw null;
        }
        if (imageFetchListener != null) {
            sheet.imageFetchListener = imageFetchListener;
            sheet.accountSelectionListener = accountSelectionListener;
            return;
        }
        Intrinsics.checkNotNullParameter(imageFetchListener, "imageFetchListener");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_account_selection, container, false);

        View findViewById = view.findViewById(R.id.account_bottomsheet_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.account_bottomsheet_title)");
        TextView titleTextView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.account_bottomsheet_cta_button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.account_bottomsheet_cta_button)");
        // These two fields must be set here, before onViewCreated() uses them.
        this.ctaButton = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.account_bottomsheet_list);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.account_bottomsheet_list)");
        this.accountsListView = (AccountsListView) findViewById3;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            Bundle arguments = getArguments();
            // Without arguments the list is null: populateAccounts() then returns early, and
            // updateCtaVisibility() hides the button.
            ArrayList<AccountsListItem> accounts = arguments != null ? arguments.getParcelableArrayList("ACCOUNTS_LIST_BUNDLE_KEY") : null;
            populateAccounts(accounts);
            updateCtaVisibility(accounts);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    public final AccountsListView getAccountsListView() {
        AccountsListView accountsListView = this.accountsListView;
        if (accountsListView != null) {
            return accountsListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountsListView");
        throw null;
    }

    /**
     * Copies the rows into a new ArrayList because putParcelableArrayList takes only ArrayList.
     * The key must match the one onViewCreated() reads. A null bundle or null list throws.
     */
    public final void addAccountsToBundle(Bundle bundle, List<AccountsListItem> accounts) {
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }
        if (accounts != null) {
            bundle.putParcelableArrayList("ACCOUNTS_LIST_BUNDLE_KEY", new ArrayList<>(accounts));
        } else {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // The framework teardown runs first, then the subclass hook.
        super.onDestroyView();
        releaseResources();
    }

    /** The loader of each row's image, handed on to the list when the accounts are shown. */
    public void setImageFetchListener(Function2<? super AccountImageAndDataView.AccountData,
            ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> listener) {
        // Takes effect only if the list is filled afterwards, since populateAccounts() is the only
        // place that reads the field.
        this.imageFetchListener = listener;
    }
}
