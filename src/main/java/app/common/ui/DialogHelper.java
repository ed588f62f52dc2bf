package app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.inapp.message.CtaAction;
import app.inapp.message.InAppMessage;
import app.ui.common.StyleKeepingTypefaceSpan;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.more.support.UserSupportActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pub.devrel.easypermissions.PermissionRequest;

import unnamed.FontLoader;

/**
 * Stateless holder of dialog builders. Every helper here uses the same three fonts, the two dialog
 * colors and AlertDialogTheme.
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Bit 2 of the mask sets the runnable to null. The positive button does nothing beyond
     * closing. The negative button gets a SecuritySettingsClickListener holding the runnable and
     * the context.
     */
    public static void showFingerprintDisabledDialog$default(DialogHelper dialogHelper, Context context, Runnable runnable, int i) {
        if ((i & 2) != 0) {
            runnable = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.fingerprint_disabled_header);
        String string2 = context.getString(R.string.fingerprint_disabled_body);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…ingerprint_disabled_body)");
        String string3 = context.getString(R.string.fingerprint_disabled_cta_ok);
        String string4 = context.getString(R.string.fingerprint_disabled_cta_settings);
        // 122880 = 8192+16384+32768+65536 gives no dismiss listener, cancelable true, no custom
        // view and a plain-text body. The false passed for cancelable is replaced by true.
        buildDialog$default(dialogHelper, context, string, string2, string3, string4, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, NoOpDialogClickListener.instance, new SecuritySettingsClickListener(runnable, context), (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    public final void showFingerprintFailTryAgainDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.fingerprint_fail_try_again_header);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…nt_fail_try_again_header)");
        String string2 = context.getString(R.string.fingerprint_fail_try_again_body);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…rint_fail_try_again_body)");
        String string3 = context.getString(R.string.fingerprint_fail_try_again_cta);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…print_fail_try_again_cta)");
        // 240 = 16+32+64+128 sets every optional argument to its default: no click listener,
        // cancelable, no dismiss listener and a plain-text body.
        showMessageDialog$default(this, context, string, string2, string3, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    public final void showFingerprintFailManualDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.fingerprint_fail_manual_header);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…print_fail_manual_header)");
        String string2 = context.getString(R.string.fingerprint_fail_manual_body);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…erprint_fail_manual_body)");
        String string3 = context.getString(R.string.fingerprint_fail_manual_cta);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…gerprint_fail_manual_cta)");
        showMessageDialog$default(this, context, string, string2, string3, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    public final void showError28Dialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.er_28_0002_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.er_28_0002_title)");
        // The body and the second string are joined with one space into a single plain-text
        // message.
        String str = context.getString(R.string.er_28_0002_body) + " " + context.getString(R.string.er_28_0002_rn);
        String string2 = context.getString(R.string.er_28_0002_cta);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.er_28_0002_cta)");
        showMessageDialog$default(this, context, string, str, string2, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    public final void showError04Dialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.er_04_0003_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.er_04_0003_title)");
        String string2 = context.getString(R.string.er_04_0003_body);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.er_04_0003_body)");
        String string3 = context.getString(R.string.er_04_0003_cta);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.er_04_0003_cta)");
        showMessageDialog$default(this, context, string, string2, string3, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    /**
     * Bits 16, 64, 128 and 256 reset, in that order, the positive listener, the negative listener,
     * cancelable (to true) and the dismiss listener.
     */
    public static void showDialog$default(DialogHelper dialogHelper, Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, String str4, DialogInterface.OnClickListener onClickListener2, boolean z, DialogInterface.OnDismissListener onDismissListener, int i) {
        if ((i & 16) != 0) {
            onClickListener = null;
        }
        if ((i & 64) != 0) {
            onClickListener2 = null;
        }
        if ((i & 128) != 0) {
            z = true;
        }
        if ((i & 256) != 0) {
            onDismissListener = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "body");
        Intrinsics.checkNotNullParameter(str3, "positiveText");
        Intrinsics.checkNotNullParameter(str4, "negativeText");
        // 98304 = 32768+65536 clears only the custom view and the HTML flag, so the listeners and
        // cancelable come through as passed.
        buildDialog$default(dialogHelper, context, str, str2, str3, str4, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, onClickListener, onClickListener2, onDismissListener, z, (View) null, false, 98304).show();
    }

    public static void showError02DialogWithDefaults$default(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        // Bit 2 clears the click listener and bit 4 clears the dismiss listener. Other bits are
        // ignored.
        dialogHelper.showError02Dialog(context, (i & 2) != 0 ? null : onClickListener, (i & 4) != 0 ? null : onDismissListener);
    }

    /** The generic error dialog under the other names the screens call it by. */
    public static void showError02DialogWithDefaults(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    public static void showError02DialogWithDefaults(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    public static void showErrorDialog(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    public static void showErrorDialog(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    public static void showDialog(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    /** The one-button message dialog under the other names the screens call it by. */
    public static void showDialogWithDefaults$default(DialogHelper dialogHelper, Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, DialogInterface.OnDismissListener onDismissListener, boolean z2, int i) {
        showMessageDialog$default(dialogHelper, context, str, str2, str3, onClickListener, z, onDismissListener, z2, i);
    }

    public static void showDialogWithDefaults(DialogHelper dialogHelper, Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, DialogInterface.OnDismissListener onDismissListener, boolean z2, int i) {
        showMessageDialog$default(dialogHelper, context, str, str2, str3, onClickListener, z, onDismissListener, z2, i);
    }

    public static void showDialog(DialogHelper dialogHelper, Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, DialogInterface.OnDismissListener onDismissListener, boolean z2, int i) {
        showMessageDialog$default(dialogHelper, context, str, str2, str3, onClickListener, z, onDismissListener, z2, i);
    }

    public static void showDialogWithDefaults(Context context, String title, String body, String positiveText) {
        INSTANCE.showMessageDialog(context, title, body, positiveText, null, true, null, false);
    }

    public static void showDialogWithDefaults(Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener) {
        INSTANCE.showMessageDialog(context, title, body, positiveText, onClickListener, true, null, false);
    }

    public final void showError02Dialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.er_02_0001_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.er_02_0001_title)");
        String str = context.getString(R.string.er_02_0001_body) + " " + context.getString(R.string.er_02_0001_rn);
        String string2 = context.getString(R.string.er_02_0001_cta);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.er_02_0001_cta)");
        // 160 = 32+128 makes the dialog cancelable with a plain-text body, while keeping the given
        // click and dismiss listeners.
        showMessageDialog$default(this, context, string, str, string2, onClickListener, false, onDismissListener, false, 160);
    }

    public static void showMessageDialog$default(DialogHelper dialogHelper, Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, DialogInterface.OnDismissListener onDismissListener, boolean z2, int i) {
        // Bits 16, 32, 64 and 128 map to the click listener (null), cancelable (true), the dismiss
        // listener (null) and the HTML body (false).
        dialogHelper.showMessageDialog(context, str, str2, str3, (i & 16) != 0 ? null : onClickListener, (i & 32) != 0 ? true : z, (i & 64) != 0 ? null : onDismissListener, (i & 128) != 0 ? false : z2);
    }

    /**
     * This is a single-button dialog: the negative text passed on is null, so no negative button
     * is added.
     */
    public final void showMessageDialog(Context context, String str, String str2, String str3, DialogInterface.OnClickListener onClickListener, boolean z, DialogInterface.OnDismissListener onDismissListener, boolean z2) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "body");
        Intrinsics.checkNotNullParameter(str3, "positiveText");
        // 32768 clears only the custom view, so z2 still decides whether the body is parsed as
        // HTML.
        buildDialog$default(this, context, str, str2, str3, (String) null, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, onClickListener, (DialogInterface.OnClickListener) null, onDismissListener, z, (View) null, z2, 32768).show();
    }

    /**
     * The title is not null-checked, and a null title leaves the dialog without one. Both click
     * listeners are required.
     */
    public final void showTwoButtonDialog(Context context, String str, String str2, String str3, String str4, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str2, "body");
        Intrinsics.checkNotNullParameter(str3, "positiveText");
        Intrinsics.checkNotNullParameter(str4, "negativeText");
        Intrinsics.checkNotNullParameter(onClickListener, "positiveOnclick");
        Intrinsics.checkNotNullParameter(onClickListener2, "negativeOnclick");
        // This uses the same 122880 mask, so cancelable is forced to true and no dismiss listener
        // is set.
        buildDialog$default(this, context, str, str2, str3, str4, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, onClickListener, onClickListener2, (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    // Each set bit in the mask makes the matching argument take its default value.
    public static AlertDialog buildDialog$default(DialogHelper dialogHelper, Context context, String str, String str2, String str3, String str4, int i, int i2, int i3, int i4, int i5, int i6, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2, DialogInterface.OnDismissListener onDismissListener, boolean z, View view, boolean z2, int i7) {
        if ((i7 & 2048) != 0) {
            onClickListener = null;
        }
        if ((i7 & 4096) != 0) {
            onClickListener2 = null;
        }
        if ((i7 & 8192) != 0) {
            onDismissListener = null;
        }
        if ((i7 & 16384) != 0) {
            z = true;
        }
        if ((32768 & i7) != 0) {
            view = null;
        }
        if ((i7 & 65536) != 0) {
            z2 = false;
        }
        Spannable spannable;
        Context context2 = context;
        // Font i is used for the body, i2 for both buttons and i3 for the title. Colors are
        // resolved here but applied only once the dialog is shown.
        Typeface loadFont = FontLoader.loadFont(context2, i);
        Typeface loadFont2 = FontLoader.loadFont(context2, i2);
        Typeface loadFont3 = FontLoader.loadFont(context2, i3);
        int color = ContextCompat.getColor(context2, i4);
        int color2 = ContextCompat.getColor(context2, i5);
        AlertDialog.Builder builder = new AlertDialog.Builder(context2, i6);
        builder.setCancelable(z);
        // A button is added only when its text is non-null, so a null negative text gives a
        // one-button dialog.
        if (str3 != null) {
            Spannable valueOf = SpannableString.valueOf(str3);
            Intrinsics.checkNotNullExpressionValue(valueOf, "SpannableString.valueOf(this)");
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span covers the whole label.
            valueOf.setSpan(new StyleKeepingTypefaceSpan(loadFont2), 0, str3.length(), 17);
            builder.setPositiveButton((CharSequence) valueOf, onClickListener);
        }
        if (str4 != null) {
            Spannable valueOf2 = SpannableString.valueOf(str4);
            Intrinsics.checkNotNullExpressionValue(valueOf2, "SpannableString.valueOf(this)");
            valueOf2.setSpan(new StyleKeepingTypefaceSpan(loadFont2), 0, str4.length(), 17);
            builder.setNegativeButton((CharSequence) valueOf2, onClickListener2);
        }
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        // The title is set only when it is non-null.
        if (str != null) {
            Spannable valueOf3 = SpannableString.valueOf(str);
            Intrinsics.checkNotNullExpressionValue(valueOf3, "SpannableString.valueOf(this)");
            valueOf3.setSpan(new StyleKeepingTypefaceSpan(loadFont3), 0, str.length(), 17);
            builder.setTitle(valueOf3);
        }
        if (view != null) {
            builder.setView(view);
        }
        // With z2 the body is parsed as HTML (flags 0, no image getter, no tag handler) and the
        // parsed spans are kept. Otherwise the text is shown as is, tags included.
        if (z2) {
            Spanned fromHtml = FontLoader.fromHtml(str2, 0, null, null);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "HtmlCompat.fromHtml(this… imageGetter, tagHandler)");
            spannable = SpannableString.valueOf(fromHtml);
            Intrinsics.checkNotNullExpressionValue(spannable, "SpannableString.valueOf(this)");
        } else {
            spannable = SpannableString.valueOf(str2);
            Intrinsics.checkNotNullExpressionValue(spannable, "SpannableString.valueOf(this)");
        }
        // The span covers the final body length, which after HTML parsing can differ from
        // str2.length().
        spannable.setSpan(new StyleKeepingTypefaceSpan(loadFont), 0, spannable.length(), 17);
        builder.setMessage(spannable);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // Button colors are set in onShow because the dialog's buttons can be fetched only after
        // it has been shown.
        create.setOnShowListener(new ButtonColorShowListener(create, color, color2));
        return create;
    }

    /**
     * i is passed through unchanged as the request code. The OK and Cancel texts and the theme are
     * fixed.
     */
    public final PermissionRequest buildPermissionRequest(Activity activity, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "permission");
        Intrinsics.checkNotNullParameter(str2, "rationale");
        PermissionRequest build = new PermissionRequest.Builder(activity, i, str).setRationale(str2).setPositiveButtonText(R.string.ok_button).setNegativeButtonText(R.string.cancel_button).setTheme(R.style.AlertDialogTheme).build();
        Intrinsics.checkNotNullExpressionValue(build, "PermissionRequest.Builde…eme)\n            .build()");
        return build;
    }

    /**
     * The title slot gets the call_verification_body string, and the number itself is shown as the
     * body. Positive opens the dialer and negative only dismisses.
     */
    public final void showCallVerificationDialog(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "number");
        DialClickListener dialClickListener = new DialClickListener(str, context);
        DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
        String string = context.getString(R.string.call_verification_body);
        String string2 = context.getString(R.string.call_verification_cta_yes);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…all_verification_cta_yes)");
        String string3 = context.getString(R.string.call_verification_cta_no);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…call_verification_cta_no)");
        showTwoButtonDialog(context, string, str, string2, string3, dialClickListener, dismissClickListener);
    }

    public final void showConfirmDialog(Context context, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(str3, "positiveButtonText");
        Intrinsics.checkNotNullParameter(str4, "negativeButtonText");
        // The positive button does nothing beyond the dialog's own close. The negative button
        // opens this app's system settings page. The mask forces cancelable to true.
        buildDialog$default(this, context, str, str2, str3, str4, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, NoOpClickListener.INSTANCE, new AppSettingsClickListener(context), (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    /**
     * This uses a custom layout with no builder buttons. The CTA buttons inside it are wired by
     * InAppMessageShowListener when the dialog shows.
     */
    public final void showInAppMessageDialog(Context context, InAppMessage inAppMessage, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessagingData");
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog, not an existing view tree, hosts it.
        View inflate = from.inflate(R.layout.dialog_in_app_messaging, null);
        View findViewById = inflate.findViewById(R.id.inAppMessagingTitle_TextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mDialogView.findViewById…pMessagingTitle_TextView)");
        ((TextView) findViewById).setText(ExtensionsKt.formatHtml(inAppMessage.title));
        View findViewById2 = inflate.findViewById(R.id.inAppMessagingDescription_TextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mDialogView.findViewById…gingDescription_TextView)");
        ((TextView) findViewById2).setText(ExtensionsKt.formatHtml(inAppMessage.description));
        ImageView imageView = (ImageView) inflate.findViewById(R.id.inAppMessagingIcon_ImageView);
        // The icon loads asynchronously with no callback, so the dialog is shown without waiting
        // for it.
        Picasso.get().load(inAppMessage.iconUrl).into(imageView, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_InAppMessagingDialog);
        builder.setView(inflate);
        // Not cancelable: back and outside taps do nothing, and only a CTA button closes it.
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.setOnShowListener(new InAppMessageShowListener(inAppMessage, create, analyticsManager));
        create.show();
        // The impression is tracked after show(), with the message title as primaryCategory. It is
        // skipped when analyticsManager is null.
        if (analyticsManager != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("primaryCategory", inAppMessage.title);
            ExtensionsKt.trackStateWithDefaults$default(analyticsManager, AnalyticsState.IN_APP_MSG_IMPRESSION, hashMap, null, 4, null);
        }
    }

    /**
     * Switches on the enum ordinal, so reordering the CtaAction constants changes which case runs.
     * An unmatched ordinal does nothing.
     */
    public static final void handleInAppAction(DialogHelper dialogHelper, AlertDialog alertDialog, CtaAction ctaAction, String str) {
        Context context = alertDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "dialog.context");
        // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        switch (ctaAction.ordinal()) {
            case 0:
                alertDialog.dismiss();
                break;
            // This is the only case that leaves the dialog open. A null url is passed on as an
            // empty string.
            case 1: {
                Context context2 = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "dialog.context");
                ExtensionsKt.openUrl(context2, str == null ? "" : str);
                break;
            }
            case 2:
                alertDialog.dismiss();
                // Unlike the cases below, no flags are set on this intent.
                context.startActivity(MainActivity.Companion.createIntent$default(MainActivity.factory, context, null, 2));
                break;
            case 3: {
                alertDialog.dismiss();
                Intent createIntent = UserSupportActivity.Companion.createIntent(context, false);
                createIntent.setFlags(335544320);
                context.startActivity(createIntent);
                break;
            }
            case 4: {
                alertDialog.dismiss();
                Intent createIntent2 = BillPaymentHomeActivity.Companion.createIntent(context, null);
                createIntent2.setFlags(335544320);
                context.startActivity(createIntent2);
                break;
            }
            case 5: {
                alertDialog.dismiss();
                Intent createIntent3 = MoveMoneyHomeActivity.Companion.createIntent(context, (String) null);
                createIntent3.setFlags(335544320);
                context.startActivity(createIntent3);
                break;
            }
            case 6: {
                alertDialog.dismiss();
                Intent createIntent4 = UserSupportActivity.Companion.createIntent(context, true);
                createIntent4.setFlags(335544320);
                context.startActivity(createIntent4);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Holds colors already resolved to ARGB ints, not resource ids.
     */
    public static final class ButtonColorShowListener implements DialogInterface.OnShowListener {
        public final AlertDialog dialog;
        public final int positiveColor;
        public final int negativeColor;

        public ButtonColorShowListener(AlertDialog alertDialog, int i, int i2) {
            Intrinsics.checkNotNullParameter(alertDialog, "dialog");
            this.dialog = alertDialog;
            this.positiveColor = i;
            this.negativeColor = i2;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            // -1 is DialogInterface.BUTTON_POSITIVE and -2 is DialogInterface.BUTTON_NEGATIVE.
            this.dialog.getButton(-1).setTextColor(this.positiveColor);
            this.dialog.getButton(-2).setTextColor(this.negativeColor);
        }
    }

    /**
     * The one-button message dialog; with finishOnDismiss, closing it also closes the screen that
     * shows it.
     */
    public static void showDialogWithDefaults(Context context, String title, String body, String positiveText, boolean finishOnDismiss) {
        DialogInterface.OnDismissListener onDismiss = null;
        if (finishOnDismiss && context instanceof android.app.Activity) {
            final android.app.Activity activity = (android.app.Activity) context;
            onDismiss = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    activity.finish();
                }
            };
        }
        INSTANCE.showMessageDialog(context, title, body, positiveText, null, true, onDismiss, false);
    }

    /** The generic error dialog, under the name the address search and terms screens call it by. */
    public static void ok_help_msg_dlg(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    /** A one-button error dialog with the screen's own title, body and button text. */
    public static void showErrorDialog(Context context, String title, String body, String positiveText) {
        showDialogWithDefaults(context, title, body, positiveText);
    }

    /** The same, with a listener on its button. */
    public static void showErrorDialog(Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener) {
        showDialogWithDefaults(context, title, body, positiveText, onClickListener);
    }

    /** Asks whether to call the number; yes opens the dialer on it. */
    public static void showConfirmDialog(Context context, String number) {
        INSTANCE.showCallVerificationDialog(context, number);
    }

    /** The generic error dialog (error 02) with no button or dismiss action. */
    public static void showError02Dialog(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    /** A dialog with a title, a body and two buttons, each with its own click listener. */
    public static void showDialog(Context context, String title, String body, String positiveText, String negativeText,
                                  DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        INSTANCE.showTwoButtonDialog(context, title, body, positiveText, negativeText, positiveListener, negativeListener);
    }

    /** A one-button dialog of the given message (none when null); its OK button closes it. */
    public static void showSimpleDialog(Context context, String message) {
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
