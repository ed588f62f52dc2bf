package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.inapp.handler.ErrorStateListener;
import app.account.cache.ProfileImage;
import app.profile.FrequencyOption;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.ui.common.AccountType;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CompositeAccountImageView;

import app.network.interceptor.SessionHeaders;
import app.session.SessionManager;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

/**
 * The shared helpers of ExtensionsKt under the short name some callers use.
 */
public final class d {

    private d() {
    }

    /** The request again, with the session's headers (SessionHeaders) on it. */
    public static okhttp3.Request a(okhttp3.Request request, app.session.SessionManager sessionManager) {
        okhttp3.Request.Builder builder = request.newBuilder();
        app.network.interceptor.SessionHeaders.addSessionHeaders(builder, sessionManager);
        return builder.build();
    }

    /** Hides the soft keyboard. */
    public static void a(Activity activity) {
        ExtensionsKt.hideKeyboard(activity);
    }

    /** Opens the URL. */
    public static void a(Context context, String url) {
        ExtensionsKt.openUrl(context, url);
    }

    /** The HTML text as styled text (see ExtensionsKt.formatHtml). */
    public static Spanned d(String html) {
        return ExtensionsKt.formatHtml(html);
    }

    /** The balance of the details as money text. */
    public static String d(AccountDetailsJO details) {
        return ExtensionsKt.getFormattedBalance(details);
    }

    /** The day as the screens show it. */
    public static String d(Calendar calendar) {
        return ExtensionsKt.toDateString(calendar);
    }

    /** The server date as the screens show it. */
    public static String c(String serverDate) {
        return ExtensionsKt.formatDate(serverDate);
    }

    public static String c(List<CountryReferenceJO> countries, String code) {
        return ExtensionsKt.getCountryFromCountryCode(countries, code);
    }

    public static String a(String template, String[] values) {
        return ExtensionsKt.replaceBraces(template, values);
    }

    /** The index of the last digit (or decimal separator) of the text; -1 when it has none. */
    public static int a(String text, char decimalSeparator) {
        for (int i = text.length() - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || c == decimalSeparator) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the cursor at the position, kept within the text. */
    public static void a(EditText edit, int position) {
        int length = edit.getText() != null ? edit.getText().length() : 0;
        edit.setSelection(Math.max(0, Math.min(position, length)));
    }

    /** The text with the part given in the colour (bit 1 of mask: the whole text). */
    public static SpannableString a(String text, Context context, String part, int colorResId, int mask) {
        SpannableString span = new SpannableString(text);
        int start = (mask & 1) != 0 || part == null ? 0 : Math.max(0, text.indexOf(part));
        int end = (mask & 1) != 0 || part == null ? text.length() : Math.min(text.length(), start + part.length());
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), start, end, 0);
        return span;
    }

    public static SpannableString a(String text, List<Pair<Integer, Integer>> sections, int style) {
        return ExtensionsKt.applyStyleToSections(text, sections, style);
    }

    public static String a(byte[] bytes) {
        return ExtensionsKt.encodeToBase64(bytes);
    }

    public static byte[] b(String base64) {
        return ExtensionsKt.decodeBase64(base64);
    }

    public static Bitmap b(byte[] bytes) {
        return ExtensionsKt.toBitmap(bytes);
    }

    public static String a(Number amount, boolean showCents) {
        return ExtensionsKt.formatAmount(amount, showCents);
    }

    /** An amount in cents, as Insights keeps its amounts (its graph shows under 100 as $0). */
    public static String a(long amountInCents, boolean showCents) {
        return ExtensionsKt.formatAmount(java.math.BigDecimal.valueOf(amountInCents, 2), showCents);
    }

    /** Bit 1 of mask shows the cents. */
    public static String a(Number amount, boolean showCents, int mask) {
        return ExtensionsKt.formatAmount(amount, (mask & 1) != 0 || showCents);
    }

    public static void a(TextView view, CharSequence text, View[] others) {
        ExtensionsKt.setTextOrHide(view, text, others);
    }

    public static void a(AppCompatActivity activity, int titleResId, int homeIconResId, Integer titleColor) {
        ExtensionsKt.setupActionBar(activity, titleResId, homeIconResId, titleColor);
    }

    public static void a(LottieAnimationView view) {
        ExtensionsKt.animateLottie(view);
    }

    public static boolean a(Context context, Intent intent) {
        return ExtensionsKt.isIntentSafe(context, intent);
    }

    /** The incorrect-information dialog; bit 1 of mask leaves the button without a listener. */
    public static void a(Context context, DialogInterface.OnClickListener onPositive, int mask) {
        ExtensionsKt.showIncorrectInfoDialog(context, (mask & 1) != 0 ? null : onPositive);
    }

    public static void a(CompositeAccountImageView view, String name, AccountType type, int mask, Object marker) {
        ExtensionsKt.setImageFromName(view, name, type, mask, marker);
    }

    public static AccountImageAndDataView.AccountData a(AccountImageAndDataView.AccountData data, String subtitle) {
        return ExtensionsKt.withBalanceInSubtitle(data, subtitle);
    }

    /** The pictures of the account's holders (see ExtensionsKt.fetchAccountEntitlements). */
    public static io.reactivex.Observable<Pair<String, ProfileImage>> a(ProfileSource source, ProductCategory accountType,
                                                                      String firstCustomerId, String secondCustomerId, UserRole role) {
        return ExtensionsKt.fetchAccountEntitlements(source, accountType, firstCustomerId, secondCustomerId, role);
    }

    public static void a(AnalyticsManager manager, AnalyticsState state, Map<String, Object> extras, String variable, int mask, Object marker) {
        ExtensionsKt.trackStateWithDefaults(manager, state, extras, variable, mask, marker);
    }

    public static void a(AnalyticsManager manager, AnalyticsAction action, Map<String, Object> contextData, int mask, Object marker) {
        ExtensionsKt.trackActionWithDefaults(manager, action, contextData, mask, marker);
    }

    public static void a(ErrorStateListener listener, ErrorStates.ErrorState state, ScreenAppearAnalyticsData data, String message, int mask, Object marker) {
        ExtensionsKt.reportErrorState(listener, state, data, message, mask, marker);
    }

    /** A date shown on screen, for the server (bit 1 of mask: the default locale). */
    public static String b(String date, Locale locale, int mask) {
        return ExtensionsKt.formatDateToServerDate(date, (mask & 1) != 0 || locale == null ? Locale.getDefault() : locale);
    }

    public static ScheduleTransferRequestJO.FrequencyEnum b(FrequencyOption option) {
        switch (option) {
            case WEEKLY:
                return ScheduleTransferRequestJO.FrequencyEnum.WEEKLY;
            case BIWEEKLY:
                return ScheduleTransferRequestJO.FrequencyEnum.BI_WEEKLY;
            case MONTHLY:
                return ScheduleTransferRequestJO.FrequencyEnum.MONTHLY;
            default:
                return ScheduleTransferRequestJO.FrequencyEnum.ONCE;
        }
    }

    /** A refused transfer of any other kind: the general error dialog over the screen. */
    public static void a(app.transfer.confirm.TransferErrorView view) {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(view.getActivity());
    }

    /** The same transfer sent already: the error dialog over the screen. */
    public static void b(app.transfer.confirm.TransferErrorView view) {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(view.getActivity());
    }

    /** An amount over the transfer limit: the error dialog over the screen. */
    public static void c(app.transfer.confirm.TransferErrorView view) {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(view.getActivity());
    }

    /** Not enough funds in the from account: the error dialog over the screen. */
    public static void d(app.transfer.confirm.TransferErrorView view) {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(view.getActivity());
    }

    /** Opens the app's page in the device settings. */
    public static void e(Activity activity) {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The screen's form can't go on: the error dialog over it. */
    public static void f(Activity activity) {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(activity);
    }
}
