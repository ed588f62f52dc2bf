package app.fentetix.presenter;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ProductAndAccountAnalyticsData;
import e.a.a.f.accountslist.AccountsListItem;
import app.presenter.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Screen contract for the e-statements presenter. Apart from trackScreenView in attachView, the
 * presenter reaches it through getView() null checks, so calls are skipped while no view is
 * attached.
 */
public interface FenteTixView extends BaseView {
    void showDropdownArrow();

    /**
     * Receives decoded document bytes and the document name. An IOException thrown here propagates
     * out of StatementDownloadConsumer.accept.
     */
    void saveDocument(byte[] bArr, String str) throws IOException;

    void showAccountHeader(String str, String str2);

    void showAccountInfo(AccountImageAndDataView.AccountData accountData);

    /**
     * The second function takes account data and a callback for its image. ProfileInfoFunction has
     * this shape.
     */
    void showAccountSelector(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> function1, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> function2);

    void showDownloadError();

    void showLoading();

    void showStatementItems(ArrayList<FenteTixAdapter.ViewItem> arrayList);

    void trackDialog(int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void trackError(int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void trackEvent(int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void trackPageView(int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void trackScreenView();

    /** The enrolled acknowledgement, as the enroll consumer names it: the screen trackPageView opens. */
    default void onEnrolled(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        trackPageView(requestCode, productAndAccountAnalyticsData);
    }

    /** The un-enrolled acknowledgement, as the un-enroll consumer names it: the screen trackError opens. */
    default void onUnenrolled(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        trackError(requestCode, productAndAccountAnalyticsData);
    }

    /** The generic error dialog, as the enrolment consumers name it. */
    default void showError() {
        showDownloadError();
    }

    /** The statement rows, as the statements consumer names showStatementItems. */
    default void showItems(ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        showStatementItems(arrayList);
    }
}
