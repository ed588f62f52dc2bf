/*
 * Gathers small static helpers that the rest of the app calls for repeated chores. They cover text
 * building for toString output, Kotlin-style null checks, and registering algorithm names with a
 * security provider. Others build analytics maps and send track calls, inflate views, look up
 * locales and accounts, and format money. Many methods are thin aliases that forward to one core
 * helper, so a change to the core changes every alias with it. The msg-style parameters reach only
 * the null checks, as the text of the failure raised when a checked value is null. Helpers that
 * take a StringBuilder append to that same builder, so its earlier contents appear in any text
 * they return.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.talradex.domain.Config;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.BillerReference;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.salesforce.marketingcloud.f.m;

import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.network.ApiClient;
import app.account.cache.AccountRepository;
import app.form.header.TextItem;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import f1.a.b.g0.k;
import f1.a.b.g0.l;
import f1.a.b.g0.o;
import f1.a.b.g0.q;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;


/**
 * Small shared helpers for building strings, null checks and simple arithmetic.
 */
public class AppUtils {

    public static float lerpScale(float v, float a, float s, float o) {
        // Shifts v by a, scales by s, then adds o: lerpScale(5, 1, 2, 10) gives (5 - 1) * 2 + 10 =
        // 18.
        return (v - a) * s + o;
    }

    /**
     * Adds a value taken from Config before scaling.
     */
    public static int scaleSum(int a, int b) {
        // The Config value is read on every call, and the multiplication by b is plain int
        // arithmetic, so a large product wraps around without any error.
        return (Config.b044C044Cьььь() + a) * b;
    }

    public static int sumFour(int a, int b, int c, int d) {
        // Plain int addition; a sum past the int range wraps around with no check.
        return a + b + c + d;
    }

    public static int sumAndApplyK(int a, int b, int c, k fn, int len) {
        // The three ints are summed before fn.a is called, so fn.a receives one combined value
        // together with len.
        return fn.a(a + b + c, len);
    }

    public static int sumAndApplyL(int a, int b, int c, l fn, int len, int rem) {
        // rem is added to what fn.a returns; it is not passed into fn.a.
        return fn.a(a + b + c, len) + rem;
    }

    public static int sumAndApplyO(int a, int b, int c, o fn, int len, int factor) {
        // Same shape as sumAndApplyL: factor is added after fn.a returns.
        return fn.a(a + b + c, len) + factor;
    }

    public static int sumAndApplyQ(int a, int b, int c, q fn, int limit, int shift) {
        // shift is added to the result of fn.a, not applied inside it.
        return fn.a(a + b + c, limit) + shift;
    }

    public static int sumPairAndApplyO(int a, int b, o fn, int len, int rem) {
        // Two-operand form of sumAndApplyO: a + b goes to fn.a with len, and rem is added to its
        // result.
        return fn.a(a + b, len) + rem;
    }

    public static int sumPairAndApplyQ(int a, int b, q fn, int len, int quotient) {
        // quotient is simply added to what fn.a returns.
        return fn.a(a + b, len) + quotient;
    }

    public static int modToInt(long val, BigInteger mod) {
        // Reduces mod by val, with mod as the dividend: modToInt(7, BigInteger.valueOf(20)) gives
        // 20 mod 7 = 6. BigInteger.mod throws ArithmeticException when val is zero or negative,
        // and intValue keeps only the low 32 bits.
        return mod.mod(BigInteger.valueOf(val)).intValue();
    }

    public static int lengthPlus(String val, int plus) {
        // String.valueOf turns a null val into the text null, so a null input counts as length 4
        // plus plus instead of throwing.
        return String.valueOf(val).length() + plus;
    }

    public static long multiplyAddLongs(long a, long b, long c, long d) {
        // Long arithmetic throughout: multiplyAddLongs(3, 4, 5, 6) gives 12 + 5 + 6 = 23.
        return (a * b) + c + d;
    }

    /**
     * Sets two fields on a Calendar and returns its time.
     */
    public static long setCalendarTime(
            java.util.Calendar cal,
            int f1, int v1,
            int f2, int v2
    ) {
        // The fields are set in order, so when f1 and f2 name the same field v2 wins.
        // getTimeInMillis then recomputes the time from all fields, and the caller's Calendar
        // stays changed.
        cal.set(f1, v1);
        cal.set(f2, v2);
        return cal.getTimeInMillis();
    }

    public static Intent createIntent(Context ctx, String msg, Context target, Class<?> cls) {
        // Only ctx is checked, with msg as the failure text; the Intent is built from target, so
        // ctx serves only that check.
        Intrinsics.checkNotNullParameter(ctx, msg);
        return new Intent(target, cls);
    }

    public static Intent createIntentWithExtra(
            Context ctx, String m1,
            String v2, String m2,
            Context target, Class<?> cls,
            String key, String val
    ) {
        // Both checks run before the Intent is made, so a null ctx or v2 fails before anything is
        // built; v2 itself is not stored.
        Intrinsics.checkNotNullParameter(ctx, m1);
        Intrinsics.checkNotNullParameter(v2, m2);
        Intent i = new Intent(target, cls);
        // key and val are stored as a String extra; a null val is stored as a null extra rather
        // than rejected.
        i.putExtra(key, val);
        return i;
    }

    public static Configuration getAppConfiguration(AppComponent comp, String msg) {
        // The Resources object is checked before its configuration is read, so a null result fails
        // with msg as its text.
        Resources res = comp.getAppContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, msg);
        return res.getConfiguration();
    }

    public static View inflateView(ViewGroup holder, int resId, ViewGroup root, boolean attach, String msg) {
        // The inflater comes from the holder's context, while root and attach decide the parent.
        // With attach true and a non-null root, inflate returns root rather than the new view.
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        View v = inflater.inflate(resId, root, attach);
        Intrinsics.checkExpressionValueIsNotNull(v, msg);
        return v;
    }

    public static View inflateViewChecked(ViewGroup holder, String msg, int resId, ViewGroup root, boolean attach) {
        // Unlike inflateView, this checks the holder before use and does not check the inflated
        // result.
        Intrinsics.checkNotNullParameter(holder, msg);
        LayoutInflater inflater = LayoutInflater.from(holder.getContext());
        return inflater.inflate(resId, root, attach);
    }

    public static EntitlementsRequestJO requireEntitlements(String m1, String v1, String m2) {
        // The request is a fresh object, so only a null v1 can make these checks fail; v1 is not
        // put into the request.
        EntitlementsRequestJO r = new EntitlementsRequestJO();
        Intrinsics.checkNotNullParameter(r, m1);
        Intrinsics.checkNotNullParameter(v1, m2);
        return r;
    }

    public static AccountImageAndDataView.AccountData accountDataFor(AccountDetailsJO d, String m, AccountRepository repo) {
        // The id is checked before the lookup, so a null id fails with m as its text instead of
        // reaching the repository.
        String id = d.getAccountId();
        Intrinsics.checkExpressionValueIsNotNull(id, m);
        return repo.getAccountImageAndData(id);
    }

    public static AccountNameData accountNameFor(String t, String m, AccountSummaryJO s, AccountRepository repo) {
        // t is only checked; the lookup uses the summary's own account id.
        Intrinsics.checkExpressionValueIsNotNull(t, m);
        return repo.getAccountById(s.getAccountId());
    }

    public static ECPoint chainTransform(ECPoint target, ECPoint source, ECPoint fallback) {
        // Doubles target and then adds source and fallback as curve points, giving 2 * target +
        // source + fallback.
        return target.twice().add(source).add(fallback);
    }

    public static Object createServiceChecked(ApiClient client, String msg, Class<?> cls, String retMsg) {
        // Both the client and the created service are checked, so a null service fails here with
        // retMsg instead of later at the caller.
        Intrinsics.checkNotNullParameter(client, msg);
        Object obj = client.createService(cls);
        Intrinsics.checkExpressionValueIsNotNull(obj, retMsg);
        return obj;
    }

    /**
     * Utils: Prepends a char to a string.
     */
    public static String concatChar(char c, String s) {
        // The char becomes text, not a number, because the other operand is a String:
        // concatChar('$', "5") gives $5.
        return c + s;
    }

    /**
     * Utils: Joins three strings in a builder of the given capacity.
     */
    public static String concatWithCapacity(int cap, String p1, String p2, String p3) {
        // cap only sizes the builder's first storage; longer text still fits because the builder
        // grows, while a negative cap throws NegativeArraySizeException.
        return new StringBuilder(cap).append(p1).append(p2).append(p3).toString();
    }

    /**
     * Utils: Appends label and returns string.
     */
    public static String appendLabel(RecyclerView v, StringBuilder sb) {
        // Appends the view, its adapter, layout manager and context through their toString, so a
        // view without an adapter shows null there.
        sb.append(" ").append(v).append(", adapter:").append(v.getAdapter()).append(", layout:").append(v.getLayoutManager()).append(", context:").append(v.getContext());
        return sb.toString();
    }

    /**
     * Utils: Appends class name.
     */
    public static String appendClassName(CipherParameters obj, StringBuilder sb) {
        // Uses the runtime class's full name, so a subclass shows its own name; a null obj throws
        // NullPointerException.
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    /**
     * Utils: Appends class name.
     */
    public static String appendClassNameFor(org.threeten.bp.temporal.TemporalAccessor obj, StringBuilder sb) {
        // Same as appendClassName, for a date-time value.
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    /**
     * Utils: Appends simple names twice with separators.
     */
    public static String appendSimpleNameTwice(Class<?> type, StringBuilder sb, String sep, String tail) {
        // The simple name appears twice: for String.class with sep ":" and tail ";" the builder
        // gains String:String;.
        sb.append(type.getSimpleName());
        sb.append(sep);
        sb.append(type.getSimpleName());
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Utils: Appends message and returns string.
     */
    public static String appendMessage(Exception e, StringBuilder sb) {
        // An exception with no message appends the text null.
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * Utils: Concatenates string and char.
     */
    public static String concatWithChar(String p, char c) {
        // A null p gives the text null followed by the char.
        return p + c;
    }

    /**
     * Utils: Concatenates string, int, string.
     */
    public static String concatIntBetween(String p, int i, String p2) {
        // concatIntBetween("id=", 4, ";") gives id=4;.
        return p + i + p2;
    }

    /**
     * Utils: Concatenates string and long.
     */
    public static String concatLong(String p, long l) {
        // The long is written in decimal with a leading minus sign when negative.
        return p + l;
    }

    /**
     * Utils: Concatenates string, fragment, string.
     */
    public static String concatFragment(String p, Fragment fragment, String p2) {
        // The fragment contributes its own toString text between the two strings.
        return p + fragment + p2;
    }

    /**
     * Utils: Concatenates a string and a value.
     */
    public static String concatK(String p, org.threeten.bp.temporal.TemporalField wrapper) {
        // The field contributes its toString text.
        return p + wrapper;
    }

    /**
     * Utils: Concatenates two strings.
     */
    public static String concatPair(String p, String p2) {
        // Either operand being null gives the text null in its place.
        return p + p2;
    }

    /**
     * Utils: Appends int and string.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String p) {
        // The int goes in as decimal text, followed by p.
        sb.append(i);
        sb.append(p);
        return sb.toString();
    }

    /**
     * Utils: Appends two strings.
     */
    public static String appendTwo(StringBuilder sb, String p1, String p2) {
        // Both strings go onto sb, and the text returned includes everything sb held before.
        sb.append(p1);
        sb.append(p2);
        return sb.toString();
    }

    /**
     * Utils: Appends three strings.
     */
    public static String appendThree(StringBuilder sb, String p1, String p2, String p3) {
        // Three-part form of appendTwo, with the same behaviour on earlier builder contents.
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        return sb.toString();
    }

    /**
     * Utils: Appends boolean and string.
     */
    public static String appendBooleanAndString(StringBuilder sb, boolean value, String p) {
        // The boolean appears as true or false.
        sb.append(value);
        sb.append(p);
        return sb.toString();
    }

    /**
     * Utils: Reads an optional string from JSON and passes it through the marketing cloud helper.
     */
    public static String readJsonString(JSONObject object, String key, String msg) {
        // optString does not throw for a missing key, so the following check is the only guard
        // before the value is handed on.
        String value = object.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, msg);
        return m.b(value);
    }

    /**
     * Utils: Appends the parser position and a string.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String p) {
        // The parser's position description comes first, then p.
        sb.append(parser.getPositionDescription());
        sb.append(p);
        return sb.toString();
    }

    /**
     * Utils: Starts a builder with the given string.
     */
    public static StringBuilder builderOf(String p) {
        // Keyframe.toString starts its text here before appending its fields.
        return new StringBuilder().append(p);
    }

    /**
     * Utils: Registers the built key with the provider and returns a fresh builder.
     */
    public static StringBuilder registerBuiltKey(StringBuilder sb, ASN1ObjectIdentifier id, ConfigurableProvider provider, String value) {
        // The key is the builder's text with the identifier's string form added; the builder
        // passed in keeps that text, and a new empty builder is returned for the next entry.
        sb.append(id);
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder();
    }

    /**
     * Utils: Registers the built key with the provider and starts a new builder with the next string.
     */
    public static StringBuilder registerBuiltKeyAndStart(StringBuilder sb, ASN1ObjectIdentifier id, ConfigurableProvider provider,
                                                         String value, String next) {
        sb.append(id);
        // Same as registerBuiltKey, except the returned builder already holds next.
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder().append(next);
    }

    /**
     * Utils: Registers the built value with the provider and returns a fresh builder.
     */
    public static StringBuilder registerBuiltValue(StringBuilder sb, String p1, String p2,
                                                   ConfigurableProvider provider, String key) {
        // Here the built text becomes the value under a fixed key, the reverse of
        // registerBuiltKey.
        sb.append(p1);
        sb.append(p2);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder();
    }

    /**
     * Utils: Registers the built key with the provider and starts a new builder with the next string.
     */
    public static StringBuilder registerBuiltStringKeyAndStart(StringBuilder sb, String p, ConfigurableProvider provider,
                                                               String value, String next) {
        sb.append(p);
        // Same as registerBuiltKeyAndStart with plain text in place of an identifier.
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder().append(next);
    }

    public static StringBuilder registerWithId(ConfigurableProvider provider, String key, ASN1ObjectIdentifier id, String value) {
        // Uses the three-argument addAlgorithm that takes the identifier; the empty builder
        // returned lets it chain like the other register helpers.
        provider.addAlgorithm(key, id, value);
        return new StringBuilder();
    }

    public static StringBuilder registerPair(ConfigurableProvider provider, String key, String value) {
        // Registers one fixed key and value; the empty builder returned matches the other register
        // helpers.
        provider.addAlgorithm(key, value);
        return new StringBuilder();
    }

    public static StringBuilder registerTwoPairs(ConfigurableProvider provider, String key1, String value1,
                                                 String key2, String value2) {
        // key1 is registered before key2.
        provider.addAlgorithm(key1, value1);
        provider.addAlgorithm(key2, value2);
        return new StringBuilder();
    }

    public static ArrayList newListForManager(AnalyticsManager manager, String msg) {
        // The manager is only checked; the list returned is new and empty.
        Intrinsics.checkNotNullParameter(manager, msg);
        return new ArrayList<>();
    }

    public static ArrayList newListAfterCheck(List list, String msg) {
        // list is only checked; its elements are not copied into the new list.
        Intrinsics.checkExpressionValueIsNotNull(list, msg);
        return new ArrayList<>();
    }

    public static HashMap newMapWithEntry(AnalyticsManager manager, String msg, String key, String value) {
        Intrinsics.checkNotNullParameter(manager, msg);
        // The map starts with exactly one entry, key to value.
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Locale localeAt(Configuration config, String msg, int index, String localeMsg) {
        Intrinsics.checkExpressionValueIsNotNull(config, msg);
        // getLocales needs API level 24 or later; index 0 is the first-preferred locale. An index
        // outside the list makes get return null, which the next check reports with localeMsg.
        Locale locale = config.getLocales().get(index);
        Intrinsics.checkExpressionValueIsNotNull(locale, localeMsg);
        return locale;
    }

    public static TextItem.Builder createBuilderChecked(String value, String msg, int size) {
        // value is checked but not put into the builder; createTextItemBuilder is the form that
        // also sets the initial value.
        Intrinsics.checkNotNullParameter(value, msg);
        return new TextItem.Builder(size);
    }

    public static TextItem buildChecked(TextItem.Builder builder, String msg) {
        // Builds through the TextItem constructor directly, where build further down calls
        // builder.build().
        TextItem result = new TextItem(builder);
        Intrinsics.checkExpressionValueIsNotNull(result, msg);
        return result;
    }

    public static void addTextItem(int id, String text, ArrayList list) {
        // A text item labelled with id, holding text.
        TextItem.Builder builder = new TextItem.Builder(id);
        // The text becomes the item's starting value before it is built and added.
        builder.initialValue = text;
        list.add(builder.build());
    }

    public static void putIndexedValue(int id, String text, HashMap map, String key) {
        // The map entry under key replaces any earlier value for that key.
        map.put(key, new f1.a.f.b.e.d(id, text));
    }

    public static void setVisibilityChecked(TextView view, String msg, TextView checkedView, String checkedMsg,
                                            int visibility) {
        Intrinsics.checkExpressionValueIsNotNull(view, msg);
        Intrinsics.checkNotNullParameter(checkedView, checkedMsg);
        // Only view changes visibility; checkedView is only checked. The value should be one of
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visibility);
    }

    public static void addEntitlementAction(EntitlementActionsRequestJO action,
                                            EntitlementActionsRequestJO.ResourceEnum resource, String resourceId,
                                            EntitlementsRequestJO request, EntitlementActionsRequestJO item) {
        // The resource fields go onto action while item is what gets added, so the request carries
        // action's settings only when the two are the same object.
        action.setResource(resource);
        action.setResourceId(resourceId);
        request.addActionsRequestsItem(item);
    }

    public static void fillBillerReference(ResourceProvider resources, int nameRes, BillerReference reference,
                                           String number) {
        // The name comes from nameRes through the provider before it is set on the reference.
        reference.setBillerName(resources.getString2(nameRes));
        reference.setBillerNumber(number);
    }

    public static void checkThree(String v1, String m1, String v2, String m2, String v3, String m3) {
        // Checks run in order, so when several values are null the failure reports the first.
        Intrinsics.checkNotNullParameter(v1, m1);
        Intrinsics.checkNotNullParameter(v2, m2);
        Intrinsics.checkNotNullParameter(v3, m3);
    }

    public static void addPair(String first, String second, ArrayList list) {
        // The list is raw, so any element type can be added; the pair keeps first and second in
        // that order.
        list.add(new Pair(first, second));
    }

    public static void trackAction(String action, HashMap data, AnalyticsManager manager) {
        // Wraps the action name and data into one object before handing it to the manager.
        manager.trackActionData(new ActionAnalyticsData(action, data));
    }

    public static int sumScaleMod(int a, int b, int factor, int mod) {
        // Precedence makes this ((a + b) * factor) % mod: sumScaleMod(3, 4, 5, 6) gives 35 % 6 =
        // 5. A negative product gives a negative result, and mod 0 throws ArithmeticException.
        return (a + b) * factor % mod;
    }

    public static ASN1ObjectIdentifier createIdentifier(String value) {
        // intern returns a shared instance for equal identifier text, so repeated calls with the
        // same value can return the same object; the constructor rejects malformed identifier
        // text.
        return new ASN1ObjectIdentifier(value).intern();
    }

    /**
     * Utils: Appends the exception's string form.
     */
    public static String appendExceptionString(Exception e, StringBuilder sb) {
        // toString gives the exception's class name and message, unlike appendMessage, which gives
        // the message alone.
        sb.append(e.toString());
        return sb.toString();
    }

    public static String concatInt(String p, int i) {
        // The int is written in decimal after p.
        return p + i;
    }

    public static String concatThree(String p1, String p2, String p3) {
        // Each null operand appears as the text null.
        return p1 + p2 + p3;
    }

    public static StringBuilder builderOfIntBetween(String p, int i, String p2) {
        // Returns the builder itself so callers can keep appending.
        return new StringBuilder().append(p).append(i).append(p2);
    }

    public static StringBuilder newStringBuilderChecked(String value, String msg) {
        // value is only checked; the new builder starts empty rather than holding value.
        Intrinsics.checkExpressionValueIsNotNull(value, msg);
        return new StringBuilder();
    }

    public static ArrayList newListAfterParamCheck(List list, String msg) {
        // list is checked as a parameter and its elements are not copied.
        Intrinsics.checkNotNullParameter(list, msg);
        return new ArrayList<>();
    }

    public static void appendIdAndRegister(StringBuilder sb, ASN1ObjectIdentifier id, ConfigurableProvider provider, String value) {
        // Same as registerBuiltKey but returns nothing, leaving sb holding the key text.
        sb.append(id);
        provider.addAlgorithm(sb.toString(), value);
    }

    public static void appendAll(StringBuilder sb, String p1, String p2, String p3) {
        // Appends in order and returns nothing; the caller reads the builder afterwards.
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
    }

    public static void appendValueAndRegister(StringBuilder sb, String p1, String p2, ConfigurableProvider provider,
                                              String key) {
        // Same as registerBuiltValue without returning a new builder.
        sb.append(p1);
        sb.append(p2);
        provider.addAlgorithm(key, sb.toString());
    }

    public static StringBuilder builderOfTwo(String p1, String p2) {
        // Unlike new StringBuilder(p), a null part here becomes the text null.
        return new StringBuilder().append(p1).append(p2);
    }

    public static StringBuilder builderOfThree(String p1, String p2, String p3) {
        // Three-part form of builderOfTwo.
        return new StringBuilder().append(p1).append(p2).append(p3);
    }

    // ---- String building used by toString() of the models and data classes ----
    // Each helper appends its parts in order; the "...AndBuild"/"finish..." forms return the text.

    public static StringBuilder a(String p) {
        // new StringBuilder(p) throws NullPointerException for a null p, while append-based forms
        // such as newBuilder(p1, p2) write null as text; the same holds for every single-string
        // builder below.
        return new StringBuilder(p);
    }

    public static String a(StringBuilder sb, String value, String p) {
        // Appends value and then p, and returns the whole text.
        return sb.append(value).append(p).toString();
    }

    public static StringBuilder newBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder newBuilder(String p1, String p2) {
        // Two-part builder; null parts become the text null.
        return new StringBuilder().append(p1).append(p2);
    }

    public static StringBuilder newStringBuilder(String p1, String p2) {
        // Same as newBuilder(p1, p2).
        return new StringBuilder().append(p1).append(p2);
    }

    public static StringBuilder concatStrings(String p1, String p2) {
        // Returns a builder, not a String, despite matching the concat methods in shape.
        return new StringBuilder().append(p1).append(p2);
    }

    public static StringBuilder startBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder startBuilder(String p1, String p2) {
        // Same as newBuilder(p1, p2).
        return new StringBuilder().append(p1).append(p2);
    }

    public static StringBuilder builder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder createBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder createStringBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder startStringBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder stringBuilderOf(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static StringBuilder startLabel(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    /** A builder that starts with the (checked) value. */
    public static StringBuilder checkedBuilder(String value, String msg) {
        // The check runs before the constructor, so a null value fails with msg instead of a bare
        // NullPointerException from StringBuilder.
        Intrinsics.checkNotNullExpressionValue(value, msg);
        return new StringBuilder(value);
    }

    public static StringBuilder startCheckedBuilder(String value, String msg) {
        // Forwards to checkedBuilder, as do startMessage and toStringBuilder.
        return checkedBuilder(value, msg);
    }

    public static StringBuilder startMessage(String value, String msg) {
        return checkedBuilder(value, msg);
    }

    public static StringBuilder toStringBuilder(String value, String msg) {
        return checkedBuilder(value, msg);
    }

    public static void append(StringBuilder sb, String p1, String p2, String p3) {
        // Core of appendPart, appendParts, appendField, appendFields and appendStrings, so a
        // change here changes all five.
        sb.append(p1).append(p2).append(p3);
    }

    public static void appendPart(StringBuilder sb, String p1, String p2, String p3) {
        append(sb, p1, p2, p3);
    }

    public static void appendParts(StringBuilder sb, String p1, String p2, String p3) {
        append(sb, p1, p2, p3);
    }

    public static void appendField(StringBuilder sb, String p1, String p2, String p3) {
        append(sb, p1, p2, p3);
    }

    public static void appendFields(StringBuilder sb, String p1, String p2, String p3) {
        append(sb, p1, p2, p3);
    }

    public static void appendStrings(StringBuilder sb, String p1, String p2, String p3) {
        append(sb, p1, p2, p3);
    }

    public static String appendAndBuild(StringBuilder sb, String p1, String p2, String p3) {
        // Core of the three-part finishing aliases below; the text returned includes everything sb
        // held before.
        return sb.append(p1).append(p2).append(p3).toString();
    }

    public static String appendPartsToString(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String appendPartsAndBuild(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String appendAllToString(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String buildString(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String finishBuilder(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String finishFields(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String finishPart(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String finishString(StringBuilder sb, String p1, String p2, String p3) {
        return appendAndBuild(sb, p1, p2, p3);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String p) {
        // Two-part finishing form, where value is a String.
        return sb.append(value).append(p).toString();
    }

    public static String finishBuilder(StringBuilder sb, String value, String p) {
        // Same as appendAndBuild(sb, value, p) for Strings.
        return sb.append(value).append(p).toString();
    }

    public static String appendLast(StringBuilder sb, int value, String p) {
        // The int is appended in decimal before p.
        return sb.append(value).append(p).toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String p) {
        // The boolean appears as true or false before p.
        return sb.append(value).append(p).toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendFlagAndBuild(StringBuilder sb, boolean value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String finishWithFlag(StringBuilder sb, boolean value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String p) {
        // An Object value goes in through String.valueOf, so null shows as null and other objects
        // use their toString.
        return sb.append(value).append(p).toString();
    }

    public static String closeLabel(StringBuilder sb, Object value, String p) {
        // Object form of closeLabel; the boolean overload below writes true or false.
        return sb.append(value).append(p).toString();
    }

    public static String closeLabel(StringBuilder sb, boolean value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static String finish(StringBuilder sb, Object value, String p) {
        return sb.append(value).append(p).toString();
    }

    public static StringBuilder newStringBuilder(String p) {
        // Same as a(String).
        return new StringBuilder(p);
    }

    public static String appendAndBuild(StringBuilder sb, int value, String p) {
        // int overload of appendAndBuild.
        return sb.append(value).append(p).toString();
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, String p) {
        // boolean overload of appendAndBuild.
        return sb.append(value).append(p).toString();
    }

    public static String concat(String p1, String p2) {
        // Plain concatenation that returns a String, unlike concatStrings.
        return p1 + p2;
    }

    public static String concat(String p1, String p2, String p3) {
        // Same as concatThree.
        return p1 + p2 + p3;
    }

    public static String joinParts(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String prepend(char c, String s) {
        // Same as concatChar.
        return c + s;
    }

    // ---- Null checks in the shape the callers use ----

    public static <T> T requireNonNullReturn(T value, String msg) {
        // Unlike the Intrinsics checks, this throws NullPointerException with msg itself and hands
        // the value back, so it can wrap an expression in place.
        if (value == null) {
            throw new NullPointerException(msg);
        }
        return value;
    }

    public static void checkNotNullParameters(String v1, String m1, String v2, String m2, String v3, String m3) {
        // Forwards to checkThree, as do the two methods after it.
        checkThree(v1, m1, v2, m2, v3, m3);
    }

    public static void checkParametersNotNull(String v1, String m1, String v2, String m2, String v3, String m3) {
        checkThree(v1, m1, v2, m2, v3, m3);
    }

    public static void requireNonNullFields(String v1, String m1, String v2, String m2, String v3, String m3) {
        checkThree(v1, m1, v2, m2, v3, m3);
    }

    // ---- New lists: the list given is checked, and an empty list is returned for the caller to fill ----

    public static <T> ArrayList<T> newArrayList(List<T> list, String msg) {
        // The returned ArrayList is new and empty; list is only checked, and its elements are not
        // copied.
        Intrinsics.checkNotNullExpressionValue(list, msg);
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> copyChecked(List<T> list, String msg) {
        // Returns an empty list, like newArrayList; list is only checked.
        return newArrayList(list, msg);
    }

    public static <T> ArrayList<T> copyList(List<T> list, String msg) {
        // Returns an empty list, like newArrayList; nothing is copied from list.
        return newArrayList(list, msg);
    }

    public static <T> ArrayList<T> requireNonNullList(List<T> list, String msg) {
        return newArrayList(list, msg);
    }

    public static ArrayList createCheckedArrayList(List list, String msg) {
        // Uses the parameter form of the check where newArrayList uses the expression form;
        // neither copies elements.
        Intrinsics.checkNotNullParameter(list, msg);
        return new ArrayList<>();
    }

    public static ArrayList toArrayList(List list, String msg) {
        return createCheckedArrayList(list, msg);
    }

    // ---- Analytics: context-data lists and maps, and the track calls ----

    public static ArrayList createAnalyticsList(AnalyticsManager manager, String msg) {
        // Forwards to newListForManager, as do the three methods after it; each returns a new
        // empty list.
        return newListForManager(manager, msg);
    }

    public static ArrayList createList(AnalyticsManager manager, String msg) {
        return newListForManager(manager, msg);
    }

    public static ArrayList checkedListOf(AnalyticsManager manager, String msg) {
        return newListForManager(manager, msg);
    }

    public static ArrayList newCheckedList(AnalyticsManager manager, String msg) {
        return newListForManager(manager, msg);
    }

    public static void addAnalyticsPair(String first, String second, ArrayList list) {
        // Forwards to addPair, as does addEntry.
        addPair(first, second, list);
    }

    public static void addEntry(String first, String second, ArrayList list) {
        addPair(first, second, list);
    }

    public static HashMap buildAlertParams(AnalyticsManager manager, String msg, String key, String value) {
        // Forwards to newMapWithEntry, as do the map builders through newSingleEntryMap; each
        // returns a new map holding one entry.
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildAnalyticsMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildFormMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildFormParams(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildLinkMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildLinkParams(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildNotificationMessage(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildTrackingData(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap buildTrackingMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap checkedMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap checkedMapOf(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap createLinkActionParameters(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap createTrackingMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    public static HashMap newSingleEntryMap(AnalyticsManager manager, String msg, String key, String value) {
        return newMapWithEntry(manager, msg, key, value);
    }

    /** Sends the named action with its context data. */
    public static void trackAnalytics(String action, HashMap data, AnalyticsManager manager) {
        // The other track methods after this one forward here.
        manager.trackActionData(new ActionAnalyticsData(action, data));
    }

    public static void trackAlert(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    public static void trackEvent(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    public static void trackLink(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    public static void trackLinkAction(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    public static void trackNotificationAlert(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    public static void trackWithParams(String action, HashMap data, AnalyticsManager manager) {
        trackAnalytics(action, data, manager);
    }

    // ---- Views, resources and intents ----

    public static void checkAndSetVisibility(TextView view, String msg, TextView checkedView, String checkedMsg, int visibility) {
        // Forwards to setVisibilityChecked, as hide does; hide sets whatever visibility it is
        // given.
        setVisibilityChecked(view, msg, checkedView, checkedMsg, visibility);
    }

    public static void hide(TextView view, String msg, TextView checkedView, String checkedMsg, int visibility) {
        setVisibilityChecked(view, msg, checkedView, checkedMsg, visibility);
    }

    public static View inflate(ViewGroup holder, String msg, int resId, ViewGroup root, boolean attach) {
        // Forwards to inflateViewChecked, as checkAndInflate does: the holder is checked, the
        // result is not.
        return inflateViewChecked(holder, msg, resId, root, attach);
    }

    public static View checkAndInflate(ViewGroup holder, String msg, int resId, ViewGroup root, boolean attach) {
        return inflateViewChecked(holder, msg, resId, root, attach);
    }

    public static View inflateLayout(ViewGroup holder, int resId, ViewGroup root, boolean attach, String msg) {
        // Forwards to inflateView, which checks the result instead of the holder.
        return inflateView(holder, resId, root, attach, msg);
    }

    public static Intent newIntent(Context ctx, String msg, Context target, Class<?> cls) {
        // Forwards to createIntent; only ctx is checked.
        return createIntent(ctx, msg, target, cls);
    }

    public static Configuration getConfiguration(AppComponent comp, String msg) {
        // Forwards to getAppConfiguration, as the next two methods do.
        return getAppConfiguration(comp, msg);
    }

    public static Configuration appResources(AppComponent comp, String msg) {
        return getAppConfiguration(comp, msg);
    }

    public static Configuration resourcesConfiguration(AppComponent comp, String msg) {
        return getAppConfiguration(comp, msg);
    }

    public static Locale getLocale(Configuration config, String msg, int index, String localeMsg) {
        // Forwards to localeAt, as the next two methods do.
        return localeAt(config, msg, index, localeMsg);
    }

    public static Locale getLocaleAt(Configuration config, String msg, int index, String localeMsg) {
        return localeAt(config, msg, index, localeMsg);
    }

    public static Locale localeFromList(Configuration config, String msg, int index, String localeMsg) {
        return localeAt(config, msg, index, localeMsg);
    }

    public static <T> T createService(ApiClient client, String msg, Class<T> cls, String retMsg) {
        // cls.cast checks the created service against cls at run time and throws
        // ClassCastException on a mismatch, giving callers a typed result.
        return cls.cast(createServiceChecked(client, msg, cls, retMsg));
    }

    // ---- Form items ----

    /** A text item builder for the label, starting from the (checked) initial value. */
    public static TextItem.Builder createTextItemBuilder(String initialValue, String msg, int labelResId) {
        Intrinsics.checkNotNullParameter(initialValue, msg);
        TextItem.Builder builder = new TextItem.Builder(labelResId);
        // The value is stored only after the check, so a null initial value never reaches the
        // builder.
        builder.initialValue = initialValue;
        return builder;
    }

    public static TextItem build(TextItem.Builder builder, String msg) {
        // Builds through builder.build(), where buildChecked calls the TextItem constructor
        // directly.
        TextItem item = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(item, msg);
        return item;
    }

    // ---- Entitlement requests ----

    public static void addAction(EntitlementActionsRequestJO action, EntitlementActionsRequestJO.ResourceEnum resource,
                                 String resourceId, EntitlementsRequestJO request, EntitlementActionsRequestJO item) {
        // Forwards to addEntitlementAction, as the next two methods do; the resource goes on
        // action while item is added.
        addEntitlementAction(action, resource, resourceId, request, item);
    }

    public static void addResourceAction(EntitlementActionsRequestJO action, EntitlementActionsRequestJO.ResourceEnum resource,
                                         String resourceId, EntitlementsRequestJO request, EntitlementActionsRequestJO item) {
        addEntitlementAction(action, resource, resourceId, request, item);
    }

    public static void fillEntitlementAction(EntitlementActionsRequestJO action, EntitlementActionsRequestJO.ResourceEnum resource,
                                             String resourceId, EntitlementsRequestJO request, EntitlementActionsRequestJO item) {
        addEntitlementAction(action, resource, resourceId, request, item);
    }

    /** Adds the (account customer id, card id) pair. */
    public static void addCardEntry(String accountCustomerId, String cardId, ArrayList list) {
        // Same as addPair, with the account customer id as first.
        list.add(new Pair(accountCustomerId, cardId));
    }

    // ---- Accounts ----

    public static AccountImageAndDataView.AccountData findAccount(AccountDetailsJO d, String m, AccountRepository repo) {
        // Forwards to accountDataFor, as the next three methods do; the account id is checked
        // before the lookup.
        return accountDataFor(d, m, repo);
    }

    public static AccountImageAndDataView.AccountData findAccountImageData(AccountDetailsJO d, String m, AccountRepository repo) {
        return accountDataFor(d, m, repo);
    }

    public static AccountImageAndDataView.AccountData resolveAccountData(AccountDetailsJO d, String m, AccountRepository repo) {
        return accountDataFor(d, m, repo);
    }

    public static AccountImageAndDataView.AccountData toAccountImageAndData(AccountDetailsJO d, String m, AccountRepository repo) {
        return accountDataFor(d, m, repo);
    }

    /** The account's name data as the repository holds it. */
    public static AccountNameData loadBalance(String t, String m, AccountSummaryJO s, AccountRepository repo) {
        // Returns the repository's name data for the summary's account; t is only checked.
        return accountNameFor(t, m, s, repo);
    }

    /** The same account data with the text given as its subtitle. */
    public static AccountImageAndDataView.AccountData withDetails(AccountImageAndDataView.AccountData data, String subtitle) {
        // A null accountNameData gives an empty title rather than an error. Type, users and goal
        // data carry over, and a new AccountData is returned without changing data.
        AccountNameData name = data.accountNameData;
        return new AccountImageAndDataView.AccountData(new AccountNameData(name != null ? name.title : "", subtitle),
                data.accountType, data.currentUser, data.otherUser, data.goalData);
    }

    /** The account's balance as money text (empty when the details carry none). */
    public static String accountDisplayName(AccountDetailsJO details) {
        java.math.BigDecimal balance = details.getBalance();
        // showCents is true here, so a balance of 1234.5 shows as $1,234.50.
        return balance == null ? "" : formatAmount(balance, true, 0);
    }

    /** The chequing accounts (individual and joint) of the list, in order. */
    public static List<AccountSummaryJO> eligibleAccounts(List<AccountSummaryJO> summaries) {
        ArrayList<AccountSummaryJO> eligible = new ArrayList<>();
        // A null product type matches neither constant and is left out; order is kept, and a null
        // summaries list throws NullPointerException.
        for (AccountSummaryJO summary : summaries) {
            AccountSummaryJO.ProductTypeEnum type = summary.getProductType();
            if (type == AccountSummaryJO.ProductTypeEnum.INDIVIDUAL || type == AccountSummaryJO.ProductTypeEnum.JOINT) {
                eligible.add(summary);
            }
        }
        return eligible;
    }

    /**
     * The amount as Canadian dollars; with showCents false the cents are dropped. Bit 1 of
     * defaultsMask selects the default, showing cents.
     */
    public static String formatAmount(java.math.BigDecimal amount, boolean showCents, int defaultsMask) {
        // Cents show when showCents is true or the lowest bit of defaultsMask is set: mask 1 with
        // showCents false still shows cents, while mask 2 does not.
        boolean cents = (defaultsMask & 1) != 0 || showCents;
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(Locale.CANADA);
        if (!cents) {
            // Both limits are set to zero, so amounts are rounded, not cut: under the default
            // half-even rounding 12.50 prints as $12 and 13.50 as $14.
            format.setMaximumFractionDigits(0);
            format.setMinimumFractionDigits(0);
        }
        // Locale.CANADA puts the dollar sign first with comma grouping, for example $1,234.
        return format.format(amount);
    }

    /** finishBuilder with a boolean value (the transaction models' toString). */
    public static String finishBuilder(StringBuilder sb, boolean value, String p) {
        // The boolean becomes true or false and goes to the String overload, so the output matches
        // appendAndBuild(sb, value, p).
        return finishBuilder(sb, String.valueOf(value), p);
    }
}
