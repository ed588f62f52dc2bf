/*
 * The app's own small static helpers, merged by the shrinker into one holder and kept under the obfuscated
 * name its callers use (e.f.a.b.e.s.d). Overloads are told apart by their argument types; each one is written
 * from its call sites (what the caller passes, and what it does with the result) and hands on to the
 * project's class or the library that already does the work where there is one. Only the overloads that
 * callers use are here. Methods named with a trailing "default mask" take the Kotlin default-argument mask:
 * bit i set means the i-th argument after the receiver was left out by the caller and takes its default.
 */
package e.f.a.b.e.s;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dashboard.model.GoalCategory;
import app.dashboard.model.GoalCategoryUpsell;
import app.form.items.LocaleUtils;
import app.network.interceptor.SessionHeaders;
import app.session.SessionManager;
import app.util2.ExtensionsKt;
import e.a.a.f.goal.GoalData;
import e.a.a.f.goal.GoalListData;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class d {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{[^}]*\\}");

    private d() {
    }

    // ---- Gson ------------------------------------------------------------------------------------------

    /** The wrapper class of a primitive type, else the type itself (Gson's Primitives.wrap). */
    public static <T> Class<T> a(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }

    // ---- network ---------------------------------------------------------------------------------------

    /** Adds the session headers of the signed-in session to the request being built. */
    public static void a(Request.Builder builder, SessionManager sessionManager) {
        SessionHeaders.addSessionHeaders(builder, sessionManager);
    }

    /** Whether the server answered that the session has to sign in again. */
    public static boolean a(Response response) {
        return SessionHeaders.isAuthorizationNeeded(response);
    }

    /** The bytes as the file part of a multipart upload (images and documents), named after their media type. */
    public static MultipartBody.Part a(byte[] content, MediaType mediaType) {
        return MultipartBody.Part.createFormData("file", "file." + mediaType.subtype(), RequestBody.create(mediaType, content));
    }

    // ---- text ------------------------------------------------------------------------------------------

    /**
     * Fills the template's placeholders ({0}, {category}, {payee name}, ...) in their order with the
     * arguments; placeholders beyond the arguments stay as they are.
     */
    public static String a(String template, String[] args) {
        Matcher matcher = PLACEHOLDER.matcher(template);
        StringBuffer out = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            String replacement = index < args.length ? String.valueOf(args[index]) : matcher.group();
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
            index++;
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** The HTML text as styled text. */
    public static Spanned d(String html) {
        return ExtensionsKt.formatHtml(html);
    }

    /** The next string of the parcel (the field written at this position). */
    public static String a(Parcel parcel) {
        return parcel.readString();
    }

    /** The count followed by the unit label, e.g. "1,250 pts". */
    public static String a(int count, String label) {
        return NumberFormat.getIntegerInstance(LocaleUtils.getFormattingLocale()).format(count) + " " + label;
    }

    /** Words that a street name may not contain (post-office boxes and rural delivery). */
    public static List<String> a() {
        return Arrays.asList("P\\.?\\s?O\\.?\\s?BOX", "POST OFFICE BOX", "GENERAL DELIVERY", "RURAL ROUTE", "\\bRR\\b");
    }

    // ---- amounts ---------------------------------------------------------------------------------------

    /** The amount in dollars, with cents when showCents is set ("$1,234.50" or "$1,235"). */
    public static String a(BigDecimal amount, boolean showCents) {
        NumberFormat format = NumberFormat.getCurrencyInstance(LocaleUtils.getFormattingLocale());
        format.setCurrency(Currency.getInstance("CAD"));
        if (!showCents) {
            format.setMaximumFractionDigits(0);
            format.setMinimumFractionDigits(0);
        }
        return format.format(amount);
    }

    /** a(amount, showCents) with the default mask; showCents defaults to true. */
    public static String a(BigDecimal amount, boolean showCents, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            showCents = true;
        }
        return a(amount, showCents);
    }

    /** A whole-dollar amount; null counts as zero. */
    public static String a(Integer amount, boolean showCents) {
        return a(BigDecimal.valueOf(amount != null ? amount.longValue() : 0L), showCents);
    }

    /** a(amount, showCents) with the default mask; showCents defaults to true. */
    public static String a(Integer amount, boolean showCents, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            showCents = true;
        }
        return a(amount, showCents);
    }

    /** An amount in cents (Insights keeps its amounts in cents: its graph shows under 100 as $0). */
    public static String a(long amount, boolean showCents) {
        return a(BigDecimal.valueOf(amount, 2), showCents);
    }

    /**
     * The amount in its currency for the locale; with showSign a positive amount gets a leading "+"
     * (a negative one always shows its "-").
     */
    public static String a(BigDecimal amount, String currencyCode, Locale locale, boolean showSign) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        if (currencyCode != null) {
            format.setCurrency(Currency.getInstance(currencyCode));
        }
        String text = format.format(amount);
        return showSign && amount.signum() > 0 ? "+" + text : text;
    }

    /** a(amount, currency, locale, showSign) with the default mask; showSign defaults to false. */
    public static String a(BigDecimal amount, String currencyCode, Locale locale, boolean showSign, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            showSign = false;
        }
        return a(amount, currencyCode, locale, showSign);
    }

    /** The same, for a locale given by its tag ("en-CA" or "en_CA"). */
    public static String a(BigDecimal amount, String currencyCode, String localeTag, boolean showSign) {
        return a(amount, currencyCode, Locale.forLanguageTag(localeTag.replace('_', '-')), showSign);
    }

    /** a(amount, currency, localeTag, showSign) with the default mask; showSign defaults to false. */
    public static String a(BigDecimal amount, String currencyCode, String localeTag, boolean showSign, int defaultMask) {
        return a(amount, currencyCode, Locale.forLanguageTag(localeTag.replace('_', '-')), showSign, defaultMask);
    }

    /** The typed amount, read with the locale's separators ("1 234,5" in French); empty text is zero. */
    public static BigDecimal a(String text, DecimalFormatSymbols symbols) {
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == symbols.getDecimalSeparator()) {
                plain.append('.');
            } else if (Character.isDigit(c) || c == '-') {
                plain.append(c);
            }
        }
        return plain.length() == 0 || plain.toString().equals(".") ? BigDecimal.ZERO : new BigDecimal(plain.toString());
    }

    // ---- dates -----------------------------------------------------------------------------------------

    private static SimpleDateFormat isoDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /** The date of a "yyyy-MM-dd..." text as a calendar, or null when it is not a date. */
    public static Calendar g(String date) {
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = isoDate();
            format.setLenient(false);
            calendar.setTime(format.parse(date.substring(0, 10)));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /** The day as a label of the formatting locale, e.g. "Mar 5, 2021". */
    public static String e(Calendar calendar) {
        return new SimpleDateFormat("MMM d, yyyy", LocaleUtils.getFormattingLocale()).format(calendar.getTime());
    }

    /** The date of a "yyyy-MM-dd..." text. */
    public static org.threeten.bp.LocalDate e(String date) {
        return org.threeten.bp.LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
    }

    /** The calendar's day as a local date. */
    public static org.threeten.bp.LocalDate f(Calendar calendar) {
        return org.threeten.bp.LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** A "yyyy-MM-dd..." text as a day label ("Mar 5, 2021"); text that is no date stays as it is. */
    public static String c(String date) {
        Calendar calendar = g(date);
        return calendar != null ? e(calendar) : date;
    }

    // ---- goals -----------------------------------------------------------------------------------------

    /** How far the goal is funded, in whole percent of its target; null without a positive target. */
    public static Integer a(GoalDetailsResponseJO details) {
        BigDecimal target = details.getTargetAmount();
        BigDecimal balance = details.getBalance();
        if (target == null || target.signum() <= 0 || balance == null) {
            return null;
        }
        return balance.multiply(BigDecimal.valueOf(100)).divide(target, 0, RoundingMode.DOWN).intValue();
    }

    /** The goal's category from its category code; OTHER when the code is missing or unknown. */
    public static GoalCategory b(GoalDetailsResponseJO details) {
        Object code = details.getGoalCategoryCode();
        if (code != null) {
            String value = ((GoalDetailsResponseJO.GoalCategoryCodeEnum) code).getValue();
            for (GoalCategory category : GoalCategory.values()) {
                if (category.code.equalsIgnoreCase(value) || category.name().equalsIgnoreCase(value)) {
                    return category;
                }
            }
        }
        return GoalCategory.OTHER;
    }

    /** The upsell shown with goals of this category, or null when the category has none. */
    public static GoalCategoryUpsell a(GoalCategory category) {
        if (category == null) {
            return null;
        }
        for (GoalCategoryUpsell upsell : GoalCategoryUpsell.values()) {
            if (upsell.name().equals(category.name())) {
                return upsell;
            }
        }
        return null;
    }

    /** The goal of an overview row, as the goal screens take it. */
    public static GoalData a(GoalListData item) {
        return new GoalData(item.accountId, item.goalId, item.parentAccountId, item.category, item.title, item.totalFunds);
    }

    /** The sum of the goals' funds. */
    public static BigDecimal i(List<GoalListData> goals) {
        BigDecimal total = BigDecimal.ZERO;
        for (GoalListData goal : goals) {
            if (goal.totalFunds != null) {
                total = total.add(goal.totalFunds);
            }
        }
        return total;
    }

    /** The image bytes as Base64 text (the goal image preview). */
    public static String a(byte[] image) {
        return Base64.encodeToString(image, Base64.NO_WRAP);
    }

    /** The image of Base64 text, or null when the text holds no image. */
    public static Bitmap a(String base64Image) {
        byte[] bytes;
        try {
            bytes = Base64.decode(base64Image, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return b(bytes);
    }

    /** The image of the bytes, or null when they hold no image. */
    public static Bitmap b(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    // ---- addresses -------------------------------------------------------------------------------------

    /** The address on one line per part: street lines, then "city province postal code", then country. */
    public static String a(String line1, String line2, String city, String province, String postalCode, String country) {
        StringBuilder text = new StringBuilder();
        appendLine(text, line1);
        appendLine(text, line2);
        StringBuilder place = new StringBuilder();
        for (String part : new String[]{city, province, postalCode}) {
            if (part != null && part.length() > 0) {
                if (place.length() > 0) {
                    place.append(' ');
                }
                place.append(part);
            }
        }
        appendLine(text, place.toString());
        appendLine(text, country);
        return text.toString();
    }

    private static void appendLine(StringBuilder text, String line) {
        if (line != null && line.length() > 0) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }

    /** The contact address as text; with no country given the address's own country is left out. */
    public static String a(AddressContactJO address, String country) {
        return a(address.getAddressLine1(), address.getAddressLine2(), address.getCity(), address.getProvinceState(),
                address.getPostalCodeZip(), country);
    }

    /** a(address, country) with the default mask; the country defaults to none. */
    public static String a(AddressContactJO address, String country, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            country = null;
        }
        return a(address, country);
    }

    /** Whether the two addresses are the same place (same lines, city, province, postal code, country). */
    public static Boolean a(AddressContactJO first, AddressContactJO second) {
        return same(first.getAddressLine1(), second.getAddressLine1()) && same(first.getAddressLine2(), second.getAddressLine2())
                && same(first.getCity(), second.getCity()) && same(first.getProvinceState(), second.getProvinceState())
                && same(first.getPostalCodeZip(), second.getPostalCodeZip()) && same(first.getCountry(), second.getCountry());
    }

    private static boolean same(String first, String second) {
        String a = first == null ? "" : first.replace(" ", "");
        String b = second == null ? "" : second.replace(" ", "");
        return a.equalsIgnoreCase(b);
    }

    /** A copy of the address to be sent as another contact address (no contact id of its own). */
    public static AddressContactJO a(AddressContactJO address) {
        AddressContactJO copy = new AddressContactJO();
        copy.setAddressLine1(address.getAddressLine1());
        copy.setAddressLine2(address.getAddressLine2());
        copy.setCity(address.getCity());
        copy.setProvinceState(address.getProvinceState());
        copy.setPostalCodeZip(address.getPostalCodeZip());
        copy.setCountry(address.getCountry());
        return copy;
    }

    // ---- screens and views -----------------------------------------------------------------------------

    /** Sets the action bar's title and home icon. */
    public static void a(AppCompatActivity activity, int titleResId, int homeIconResId, Integer titleColor) {
        ExtensionsKt.setupActionBar(activity, titleResId, homeIconResId, titleColor);
    }

    /** Sets the action bar's title and home icon of the fragment's activity. */
    public static void a(Fragment fragment, int titleResId, int homeIconResId, Integer titleColor) {
        ExtensionsKt.setupActionBar(fragment, titleResId, homeIconResId, titleColor);
    }

    /** Sets the action bar's home icon only (the title stays). */
    public static void a(AppCompatActivity activity, int homeIconResId, Integer tintColor, int defaultMask) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setHomeAsUpIndicator(homeIconResId);
        }
    }

    /** Sets the home icon of the fragment's activity. */
    public static void a(Fragment fragment, int homeIconResId, Integer tintColor, int defaultMask) {
        if (fragment.getActivity() instanceof AppCompatActivity) {
            a((AppCompatActivity) fragment.getActivity(), homeIconResId, tintColor, defaultMask);
        }
    }

    /** Opens the URL. */
    public static void a(Context context, String url) {
        ExtensionsKt.openUrl(context, url);
    }

    /** Hides the soft keyboard. */
    public static void a(Activity activity) {
        ExtensionsKt.hideKeyboard(activity);
    }

    /** Shows the text, or hides the view (and the others) when there is none. */
    public static void a(TextView view, String text, View[] others) {
        ExtensionsKt.setTextOrHide(view, text, others);
    }

    /** While loading, the menu action can't be pressed again. */
    public static void a(MenuItem item, boolean loading) {
        item.setEnabled(!loading);
    }

    /** Sets the menu item's title in the colour. */
    public static void a(MenuItem item, Context context, int titleResId, int colorResId) {
        SpannableString title = new SpannableString(context.getString(titleResId));
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), 0, title.length(), 0);
        item.setTitle(title);
    }

    /** Moves the cursor to the position, within the text. */
    public static void a(EditText editText, int position) {
        int length = editText.getText() != null ? editText.getText().length() : 0;
        editText.setSelection(Math.max(0, Math.min(position, length)));
    }

    /**
     * Shows the strings as a bulleted list, one per line; gapWidth is the space after each bullet, and
     * with blankLines the items are parted by an empty line.
     */
    public static void a(TextView view, int[] stringResIds, int gapWidth, boolean blankLines, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            gapWidth = BulletSpan.STANDARD_GAP_WIDTH;
        }
        if ((defaultMask & 4) != 0) {
            blankLines = false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < stringResIds.length; i++) {
            if (i > 0) {
                text.append(blankLines ? "\n\n" : "\n");
            }
            int start = text.length();
            text.append(view.getContext().getString(stringResIds[i]));
            text.setSpan(new BulletSpan(gapWidth), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }

    /** Plays the animation from its start. */
    public static void a(com.airbnb.lottie.LottieAnimationView animationView) {
        animationView.setProgress(0f);
        animationView.playAnimation();
    }

    /** The text the field would hold once the input filter lets the change through. */
    public static CharSequence a(android.text.InputFilter filter, CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend) {
        if (source == null || dest == null) {
            return null;
        }
        return new StringBuilder(dest.subSequence(0, dstart)).append(source.subSequence(start, end))
                .append(dest.subSequence(dend, dest.length())).toString();
    }

    // ---- accounts and cards ----------------------------------------------------------------------------

    /** The card's product: a credit card (CC) is CREDIT, any other card belongs to a bank account. */
    public static app.profile.ProductCategory a(com.garvolia.phoenix.api.swagger.models.CardJO card) {
        return card.getProductType() == com.garvolia.phoenix.api.swagger.models.CardJO.ProductTypeEnum.CC
                ? app.profile.ProductCategory.CREDIT : app.profile.ProductCategory.INDIVIDUAL;
    }

    /**
     * The user's role on the card: the account's own customer holds the primary card; another customer
     * holds an authorized-user card on a credit account, else an additional card.
     */
    public static app.profile.UserRole b(com.garvolia.phoenix.api.swagger.models.CardJO card) {
        String holder = card.getCustomerId();
        if (holder == null || holder.equals(card.getAccountCustomerId())) {
            return app.profile.UserRole.PRIMARY_CARD_HOLDER;
        }
        return a(card) == app.profile.ProductCategory.CREDIT ? app.profile.UserRole.AUTHORIZED_USER
                : app.profile.UserRole.ADDITIONAL_USER;
    }

    /** Whether money can be sent to or from an account of this product (the user's own bank accounts). */
    public static boolean b(app.profile.ProductCategory category) {
        return category == app.profile.ProductCategory.INDIVIDUAL || category == app.profile.ProductCategory.JOINT;
    }

    /** The sum of the accounts' balances. */
    public static BigDecimal h(List<com.garvolia.phoenix.api.swagger.models.AccountDetailsJO> accounts) {
        BigDecimal total = BigDecimal.ZERO;
        for (com.garvolia.phoenix.api.swagger.models.AccountDetailsJO account : accounts) {
            if (account.getBalance() != null) {
                total = total.add(account.getBalance());
            }
        }
        return total;
    }

    /** The name of the country with this code in the reference list, or null when it is not listed. */
    public static String c(List<? extends com.garvolia.phoenix.api.swagger.models.CountryReferenceJO> countries, String code) {
        for (com.garvolia.phoenix.api.swagger.models.CountryReferenceJO country : countries) {
            if (country.getCode() != null && country.getCode().equalsIgnoreCase(code)) {
                return country.getName();
            }
        }
        return null;
    }

    /** Opens the camera to take a photo into the file; the result comes back with the request code. */
    public static void a(Activity activity, int requestCode, java.io.File file) {
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(activity,
                activity.getString(ca.pcfinancial.bank.R.string.file_provider_authority), file);
        android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Loads the goal's image: the callback gets whether the goal has an image of its own and the image
     * text; a failed load reports no image.
     */
    public static void a(app.transactions.goal.AccountImageInteractor interactor, String goalId, String categoryName,
            final kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        interactor.getDataSource().fetchGoalImage(goalId, categoryName).subscribe(
                new io.reactivex.functions.Consumer<kotlin.Pair<Boolean, String>>() {
                    @Override
                    public void accept(kotlin.Pair<Boolean, String> image) {
                        callback.invoke(image.getFirst(), image.getSecond());
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        callback.invoke(Boolean.FALSE, null);
                    }
                });
    }

    /** How the contact is reached: the e-mail address, else the phone number. */
    public static String a(com.garvolia.phoenix.api.swagger.models.ContactCustomerInteracResponseJO contact) {
        String email = contact.getContactEmail();
        return email != null && email.length() > 0 ? email : contact.getContactPhoneNumber();
    }

    /** The product category's name for analytics. */
    public static String a(app.profile.ProductCategory category) {
        return app.util2.ExtensionsKt.getAnalyticsName(category);
    }

    /** A dashboard card whose data could not be loaded: it shows its error state (DashboardLoader). */
    public static void a(app.dashboard.DashboardCard card) {
        card.setCardState(app.dashboard.CardState.ERROR);
    }

    /** A goal's funding line (getGoalFundingForOverview). */
    public static String a(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO goal, app.common.ui.ResourceProvider resourceProvider,
            boolean showCount, int labelResId) {
        return app.util2.ExtensionsKt.getGoalFundingForOverview(goal, resourceProvider, showCount, labelResId);
    }

    /** A goal's row in the goals card (toGoalListDataForOverview). */
    public static e.a.a.f.goal.GoalListData a(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO goal, String funding,
            app.common.ui.ResourceProvider resourceProvider) {
        return app.util2.ExtensionsKt.toGoalListDataForOverview(goal, funding, resourceProvider);
    }

    /** The incorrect-information dialog; bit 1 of mask leaves the button without a listener. */
    public static void a(Context context, android.content.DialogInterface.OnClickListener onPositive, int mask) {
        ExtensionsKt.showIncorrectInfoDialog(context, (mask & 1) != 0 ? null : onPositive);
    }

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

    /** The deferral (as the cards and dashboard tabs' deferOffer$default) with the default mask; the callback defaults to none. */
    public static void c(app.profile.offer.OfferInteractor interactor, com.garvolia.phoenix.api.swagger.models.OfferJO offer,
            app.profile.offer.OfferCallback callback, int defaultMask, Object marker) {
        a(interactor, offer, (defaultMask & 2) != 0 ? null : callback);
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

    /** The offer action of an offer button: the first accepts the offer, the second declines it. */
    public static app.profile.offer.OfferAction a(app.ui.common.NavButton button, com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        return button == app.ui.common.NavButton.BUTTON_1 ? app.profile.offer.OfferAction.ACCEPT : app.profile.offer.OfferAction.DECLINE;
    }

    /** trackAction(action, contextData) with the default mask; the context data defaults to an empty map (trackAction adds to it). */
    public static void a(app.analytics.AnalyticsManager analytics, app.analytics.AnalyticsAction action,
            java.util.HashMap<String, Object> contextData, int defaultMask, Object marker) {
        analytics.trackAction(action, (defaultMask & 2) != 0 ? new java.util.HashMap<>() : contextData);
    }

    /** trackEvent(event, contextData) with the default mask; the context data defaults to none. */
    public static void a(app.analytics.AnalyticsManager analytics, app.analytics.AnalyticsEvent event,
            java.util.HashMap<String, Object> contextData, String variable, int defaultMask, Object marker) {
        analytics.trackEvent(event, (defaultMask & 2) != 0 ? null : contextData);
    }

    /** onError(errorState, analytics, screenName) with the default mask; analytics and name default to none. */
    public static void a(app.inapp.handler.ErrorStateListener listener, app.errorstate.ErrorStates.ErrorState errorState,
            app.analytics.ScreenAppearAnalyticsData analytics, String screenName, int defaultMask, Object marker) {
        listener.onError(errorState, (defaultMask & 2) != 0 ? null : analytics, (defaultMask & 4) != 0 ? null : screenName);
    }


    /** The offer screen's error: opens the error screen of this state. */
    public static void a(app.profile.offer.OfferView view, app.errorstate.ErrorStates.ErrorState errorState,
            app.analytics.ScreenAppearAnalyticsData analytics, String screenName) {
        app.errorstate.ErrorStates.Navigator.startErrorActivity(view.getViewContext(), errorState, false, analytics, screenName);
    }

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
        com.garvolia.phoenix.App.component.applicationContextProvider.get().trackEvent("offerView", data);
    }

    /** Reports an action taken on the insights offer. */
    public static void b(app.insights.adapters.InsightsViewContract view, String action,
            com.garvolia.phoenix.api.swagger.models.OfferJO offer) {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        data.put("cd.offerAction", action);
        data.put("cd.offerId", offer.getOfferId());
        com.garvolia.phoenix.App.component.applicationContextProvider.get().trackEvent("offerAction", data);
    }

    /** The account's name, picture and users for its card (detailsToImageAndViewData). */
    public static com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData a(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details,
            app.session2.LocalStore localStore, app.account.cache.AccountRepository repository) {
        return app.util2.ExtensionsKt.detailsToImageAndViewData(details, localStore, repository);
    }

    /** The account's balance as money text, the second line of its dashboard card (AppUtils.accountDisplayName). */
    public static String d(com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details) {
        return app.util.AppUtils.accountDisplayName(details);
    }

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

    /** A chequing card's account row: its name, balance, pending and limit as money text, with the account's picture data. */
    public static app.account.summary.CreditAccountItem a(app.profile.ProductCategory category,
            com.garvolia.phoenix.api.swagger.models.AccountDetailsJO details, app.session2.LocalStore localStore,
            app.account.cache.AccountRepository repository) {
        String balance = app.util.AppUtils.accountDisplayName(details);
        java.math.BigDecimal pending = details.getPendingAmount();
        java.math.BigDecimal limit = details.getCreditLimit();
        com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData image = app.util2.ExtensionsKt.detailsToImageAndViewData(details, localStore, repository);
        // the account's name titles its transaction list; the balance is shown under it
        String title = image != null && image.accountNameData != null && image.accountNameData.title != null ? image.accountNameData.title : balance;
        return new app.account.summary.CreditAccountItem(title, balance, details.getAccountId(), category,
                image,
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

    /** A goal's account card: the account's, with the goal's image data and the goal's subtitle (its balance, or balance of target). */
    public static com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData a(com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData accountData,
            e.a.a.f.goal.GoalAccountImageData goalData, String subtitle) {
        app.common.ui.AccountNameData name = accountData.accountNameData;
        return new com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData(
                new app.common.ui.AccountNameData(name != null ? name.title : null, subtitle),
                accountData.accountType, accountData.currentUser, accountData.otherUser, goalData);
    }

    /** The dispute search list's loading state: the list's own loading row, which the page it loads ends. */
    public static void a(dispute.transactions.search.SearchResultsView view, boolean loading) {
        android.view.View root = view.getRootView();
        if (root == null) return;
        Object list = ((androidx.recyclerview.widget.RecyclerView) root.findViewById(ca.pcfinancial.bank.R.id.search_results_recycler_view)).getAdapter();
        if (list instanceof app.transactions.list3.TransactionListAdapter) ((app.transactions.list3.TransactionListAdapter) list).setLoadingMoreVisible(loading);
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
}
