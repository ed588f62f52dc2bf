/*
 * Builds and shows the app's styled alert dialogs and runs in-app message actions. Every dialog
 * shown here, except showSimpleDialog and the in-app message dialog, goes through
 * buildDialog$default, which sets the theme, applies the body, button and title fonts and attaches
 * a ButtonColorShowListener that colours the buttons once shown. The fixed-text dialogs read their
 * strings from resources and pass them on through showMessageDialog or showTwoButtonDialog. The
 * $default methods take a bit mask whose set bits replace arguments with defaults, and many static
 * methods are other names for the same dialogs. The in-app path inflates its own layout, wires its
 * buttons in InAppMessageShowListener and ends in handleInAppAction.
 */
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
 * Used through the single INSTANCE; it keeps no per-instance state, so one object serves every
 * caller.
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Bit 2 of i drops the runnable. The positive button gets NoOpDialogClickListener.instance and
     * the negative button a SecuritySettingsClickListener holding the runnable and context. Title
     * and negative text are not null-checked; a null title just leaves the dialog without one.
     */
    public static void showFingerprintDisabledDialog$default(DialogHelper dialogHelper, Context context, Runnable runnable, int i) {
        if ((i & 2) != 0) {
            runnable = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.fingerprint_disabled_header);
        String body = context.getString(R.string.fingerprint_disabled_body);
        Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri…ingerprint_disabled_body)");
        String positiveText = context.getString(R.string.fingerprint_disabled_cta_ok);
        String negativeText = context.getString(R.string.fingerprint_disabled_cta_settings);
        // Mask 122880 = 8192 + 16384 + 32768 + 65536, so buildDialog$default drops the dismiss
        // listener, makes the dialog cancelable even though false is passed, clears the view and
        // shows the body as plain text.
        buildDialog$default(dialogHelper, context, title, body, positiveText, negativeText, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, NoOpDialogClickListener.instance, new SecuritySettingsClickListener(runnable, context), (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    /**
     * One-button dialog with fixed texts; mask 240 = 16 + 32 + 64 + 128 takes every default: no
     * click listener, cancelable, no dismiss listener, plain-text body.
     */
    public final void showFingerprintFailTryAgainDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.fingerprint_fail_try_again_header);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…nt_fail_try_again_header)");
        String body = context.getString(R.string.fingerprint_fail_try_again_body);
        Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri…rint_fail_try_again_body)");
        String positiveText = context.getString(R.string.fingerprint_fail_try_again_cta);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.stri…print_fail_try_again_cta)");
        showMessageDialog$default(this, context, title, body, positiveText, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    /**
     * Same shape and mask as the retry dialog above, with its own resource strings.
     */
    public final void showFingerprintFailManualDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.fingerprint_fail_manual_header);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…print_fail_manual_header)");
        String body = context.getString(R.string.fingerprint_fail_manual_body);
        Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri…erprint_fail_manual_body)");
        String positiveText = context.getString(R.string.fingerprint_fail_manual_cta);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.stri…gerprint_fail_manual_cta)");
        showMessageDialog$default(this, context, title, body, positiveText, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    /**
     * The body is two resource strings joined by one space; mask 240 gives the same defaults as
     * the fingerprint dialogs.
     */
    public final void showError28Dialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.er_28_0002_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.er_28_0002_title)");
        String body = context.getString(R.string.er_28_0002_body) + " " + context.getString(R.string.er_28_0002_rn);
        String positiveText = context.getString(R.string.er_28_0002_cta);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.er_28_0002_cta)");
        showMessageDialog$default(this, context, title, body, positiveText, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    /**
     * One-button dialog from three resource strings, again with every default of mask 240.
     */
    public final void showError04Dialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.er_04_0003_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.er_04_0003_title)");
        String body = context.getString(R.string.er_04_0003_body);
        Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.string.er_04_0003_body)");
        String positiveText = context.getString(R.string.er_04_0003_cta);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.er_04_0003_cta)");
        showMessageDialog$default(this, context, title, body, positiveText, (DialogInterface.OnClickListener) null, false, (DialogInterface.OnDismissListener) null, false, 240);
    }

    /**
     * Bits 16, 64, 128 and 256 of i reset the click listener, negative listener, cancelable (to
     * true) and dismiss listener. The later mask 98304 = 32768 + 65536 clears only the view and
     * HTML flag, so the listeners and cancelable flag settled here reach the builder unchanged.
     */
    public static void showDialog$default(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, String negativeText, DialogInterface.OnClickListener negativeOnClick, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, int i) {
        if ((i & 16) != 0) {
            onClickListener = null;
        }
        if ((i & 64) != 0) {
            negativeOnClick = null;
        }
        if ((i & 128) != 0) {
            cancelable = true;
        }
        if ((i & 256) != 0) {
            onDismissListener = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        buildDialog$default(dialogHelper, context, title, body, positiveText, negativeText, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, onClickListener, negativeOnClick, onDismissListener, cancelable, (View) null, false, 98304).show();
    }

    public static void showError02DialogWithDefaults$default(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        // Bit 2 of i drops the click listener and bit 4 the dismiss listener; for example i = 6
        // shows the error dialog with neither.
        dialogHelper.showError02Dialog(context, (i & 2) != 0 ? null : onClickListener, (i & 4) != 0 ? null : onDismissListener);
    }

    /** The generic error dialog under the other names the screens call it by. */
    public static void showError02DialogWithDefaults(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    /**
     * Uses INSTANCE with no listeners, for callers that hold no DialogHelper.
     */
    public static void showError02DialogWithDefaults(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    /**
     * Same mask rules as showError02DialogWithDefaults$default: bit 2 clears the click listener,
     * bit 4 the dismiss listener.
     */
    public static void showErrorDialog(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    public static void showErrorDialog(Context context) {
        INSTANCE.showError02Dialog(context, null, null);
    }

    /**
     * Despite the general name, this shows the generic error dialog, with the same two mask bits.
     */
    public static void showDialog(DialogHelper dialogHelper, Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, int i) {
        showError02DialogWithDefaults$default(dialogHelper, context, onClickListener, onDismissListener, i);
    }

    /** The one-button message dialog under the other names the screens call it by. */
    public static void showDialogWithDefaults$default(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, boolean htmlBody, int i) {
        // The mask passes through unchanged, so bits 16, 32, 64 and 128 keep their meaning in
        // showMessageDialog$default.
        showMessageDialog$default(dialogHelper, context, title, body, positiveText, onClickListener, cancelable, onDismissListener, htmlBody, i);
    }

    public static void showDialogWithDefaults(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, boolean htmlBody, int i) {
        showMessageDialog$default(dialogHelper, context, title, body, positiveText, onClickListener, cancelable, onDismissListener, htmlBody, i);
    }

    public static void showDialog(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, boolean htmlBody, int i) {
        showMessageDialog$default(dialogHelper, context, title, body, positiveText, onClickListener, cancelable, onDismissListener, htmlBody, i);
    }

    /**
     * Cancelable, no listeners, plain-text body; the same result as showMessageDialog$default with
     * mask 240.
     */
    public static void showDialogWithDefaults(Context context, String title, String body, String positiveText) {
        INSTANCE.showMessageDialog(context, title, body, positiveText, null, true, null, false);
    }

    /**
     * As above, but keeps the listener on the single button.
     */
    public static void showDialogWithDefaults(Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener) {
        INSTANCE.showMessageDialog(context, title, body, positiveText, onClickListener, true, null, false);
    }

    /**
     * Mask 160 = 32 + 128 forces cancelable to true whatever is passed and keeps the body plain
     * text, while both given listeners pass through. Since cancelling a dialog also dismisses it,
     * onDismissListener runs on cancel as well as after the button.
     */
    public final void showError02Dialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(R.string.er_02_0001_title);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.er_02_0001_title)");
        String body = context.getString(R.string.er_02_0001_body) + " " + context.getString(R.string.er_02_0001_rn);
        String positiveText = context.getString(R.string.er_02_0001_cta);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.er_02_0001_cta)");
        showMessageDialog$default(this, context, title, body, positiveText, onClickListener, false, onDismissListener, false, 160);
    }

    public static void showMessageDialog$default(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, boolean htmlBody, int i) {
        // Bits below 16 are ignored. Example: i = 48 = 16 + 32 drops the click listener and forces
        // cancelable true, but keeps the dismiss listener and htmlBody as passed.
        dialogHelper.showMessageDialog(context, title, body, positiveText, (i & 16) != 0 ? null : onClickListener, (i & 32) != 0 ? true : cancelable, (i & 64) != 0 ? null : onDismissListener, (i & 128) != 0 ? false : htmlBody);
    }

    /**
     * negativeText is passed as null, so no negative button is added; the dialog is shown at once
     * and not returned, so callers cannot dismiss it later.
     */
    public final void showMessageDialog(Context context, String title, String body, String positiveText, DialogInterface.OnClickListener onClickListener, boolean cancelable, DialogInterface.OnDismissListener onDismissListener, boolean htmlBody) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        // 32768 clears only the custom view, so htmlBody still decides whether the body is parsed as
        // HTML.
        buildDialog$default(this, context, title, body, positiveText, (String) null, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, onClickListener, (DialogInterface.OnClickListener) null, onDismissListener, cancelable, (View) null, htmlBody, 32768).show();
    }

    /**
     * The title is not null-checked and may be null, giving an untitled dialog; both listeners
     * must be non-null or the checks throw. Mask 122880 makes the dialog cancelable despite the
     * false argument, with no dismiss listener, no view and a plain-text body.
     */
    public final void showTwoButtonDialog(Context context, String title, String body, String positiveText, String negativeText, DialogInterface.OnClickListener positiveOnClick, DialogInterface.OnClickListener negativeOnClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        Intrinsics.checkNotNullParameter(positiveOnClick, "positiveOnclick");
        Intrinsics.checkNotNullParameter(negativeOnClick, "negativeOnclick");
        buildDialog$default(this, context, title, body, positiveText, negativeText, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, positiveOnClick, negativeOnClick, (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    // Each set bit in the mask makes the matching argument take its default value.
    public static AlertDialog buildDialog$default(DialogHelper dialogHelper, Context context, String title, String body, String positiveText, String negativeText, int bodyFont, int buttonFont, int titleFont, int positiveColorRes, int negativeColorRes, int theme, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener negativeOnClick, DialogInterface.OnDismissListener onDismissListener, boolean cancelable, View view, boolean htmlBody, int mask) {
        // Only bits 2048 to 65536 are read: 2048, 4096 and 8192 null the click, negative and
        // dismiss listeners, 16384 sets cancelable true, 32768 nulls the view and 65536 turns HTML
        // off. Example: 122880 sets the top four, so both click listeners survive.
        if ((mask & 2048) != 0) {
            onClickListener = null;
        }
        if ((mask & 4096) != 0) {
            negativeOnClick = null;
        }
        if ((mask & 8192) != 0) {
            onDismissListener = null;
        }
        if ((mask & 16384) != 0) {
            cancelable = true;
        }
        if ((32768 & mask) != 0) {
            view = null;
        }
        if ((mask & 65536) != 0) {
            htmlBody = false;
        }
        Spannable spannable;
        Context context2 = context;
        // Font bodyFont is used for the body, buttonFont for both buttons and titleFont for the title. Colors are
        // resolved here but applied only once the dialog is shown.
        Typeface bodyTypeface = FontLoader.loadFont(context2, bodyFont);
        Typeface buttonTypeface = FontLoader.loadFont(context2, buttonFont);
        Typeface titleTypeface = FontLoader.loadFont(context2, titleFont);
        int positiveColor = ContextCompat.getColor(context2, positiveColorRes);
        int negativeColor = ContextCompat.getColor(context2, negativeColorRes);
        // cancelable decides whether the user can close the dialog without a button; a cancel also
        // fires the dismiss listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context2, theme);
        builder.setCancelable(cancelable);
        // Buttons are added only for non-null texts; each label carries a span with the button
        // typeface over its whole length, and a null listener still yields a button that closes
        // the dialog.
        if (positiveText != null) {
            Spannable positiveLabel = SpannableString.valueOf(positiveText);
            Intrinsics.checkNotNullExpressionValue(positiveLabel, "SpannableString.valueOf(this)");
            positiveLabel.setSpan(new StyleKeepingTypefaceSpan(buttonTypeface), 0, positiveText.length(), 17);
            builder.setPositiveButton((CharSequence) positiveLabel, onClickListener);
        }
        if (negativeText != null) {
            Spannable negativeLabel = SpannableString.valueOf(negativeText);
            Intrinsics.checkNotNullExpressionValue(negativeLabel, "SpannableString.valueOf(this)");
            negativeLabel.setSpan(new StyleKeepingTypefaceSpan(buttonTypeface), 0, negativeText.length(), 17);
            builder.setNegativeButton((CharSequence) negativeLabel, negativeOnClick);
        }
        // A dismiss listener fires for button presses, cancels and programmatic dismisses alike.
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        if (title != null) {
            Spannable titleLabel = SpannableString.valueOf(title);
            Intrinsics.checkNotNullExpressionValue(titleLabel, "SpannableString.valueOf(this)");
            titleLabel.setSpan(new StyleKeepingTypefaceSpan(titleTypeface), 0, title.length(), 17);
            builder.setTitle(titleLabel);
        }
        // Every caller in this class passes a mask with bit 32768, so this branch is reached only
        // through direct calls.
        if (view != null) {
            builder.setView(view);
        }
        // With htmlBody the body is parsed as HTML (flags 0, no image getter, no tag handler) and the
        // parsed spans are kept. Otherwise the text is shown as is, tags included.
        if (htmlBody) {
            Spanned fromHtml = FontLoader.fromHtml(body, 0, null, null);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "HtmlCompat.fromHtml(this… imageGetter, tagHandler)");
            spannable = SpannableString.valueOf(fromHtml);
            Intrinsics.checkNotNullExpressionValue(spannable, "SpannableString.valueOf(this)");
        } else {
            spannable = SpannableString.valueOf(body);
            Intrinsics.checkNotNullExpressionValue(spannable, "SpannableString.valueOf(this)");
        }
        // The span covers the final body length, which after HTML parsing can differ from
        // body.length().
        spannable.setSpan(new StyleKeepingTypefaceSpan(bodyTypeface), 0, spannable.length(), 17);
        builder.setMessage(spannable);
        // create() builds the dialog without showing it; callers call show() on the result.
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // Colours go on in the show listener because the dialog's buttons exist only once it is
        // shown; setting another show listener on the dialog would replace this one and drop the
        // colours.
        create.setOnShowListener(new ButtonColorShowListener(create, positiveColor, negativeColor));
        return create;
    }

    /**
     * requestCode is passed through unchanged as the request code. The OK and Cancel texts and the theme are
     * fixed.
     */
    public final PermissionRequest buildPermissionRequest(Activity activity, int requestCode, String permission, String rationale) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(rationale, "rationale");
        PermissionRequest build = new PermissionRequest.Builder(activity, requestCode, permission).setRationale(rationale).setPositiveButtonText(R.string.ok_button).setNegativeButtonText(R.string.cancel_button).setTheme(R.style.AlertDialogTheme).build();
        Intrinsics.checkNotNullExpressionValue(build, "PermissionRequest.Builde…eme)\n            .build()");
        return build;
    }

    /**
     * The call_verification_body string fills the title slot and the number itself becomes the
     * message. Yes starts the dialer through DialClickListener; no dismisses through
     * DismissClickListener.
     */
    public final void showCallVerificationDialog(Context context, String number) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "number");
        DialClickListener dialClickListener = new DialClickListener(number, context);
        DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
        String body = context.getString(R.string.call_verification_body);
        String yesText = context.getString(R.string.call_verification_cta_yes);
        Intrinsics.checkNotNullExpressionValue(yesText, "context.getString(R.stri…all_verification_cta_yes)");
        String noText = context.getString(R.string.call_verification_cta_no);
        Intrinsics.checkNotNullExpressionValue(noText, "context.getString(R.stri…call_verification_cta_no)");
        showTwoButtonDialog(context, body, number, yesText, noText, dialClickListener, dismissClickListener);
    }

    /**
     * The positive button only closes the dialog via NoOpClickListener; the negative button opens
     * the system app-details settings via AppSettingsClickListener. Mask 122880 again makes it
     * cancelable with a plain-text message.
     */
    public final void showConfirmDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        buildDialog$default(this, context, title, message, positiveButtonText, negativeButtonText, R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive, R.color.color_dialog_negative, R.style.AlertDialogTheme, NoOpClickListener.INSTANCE, new AppSettingsClickListener(context), (DialogInterface.OnDismissListener) null, false, (View) null, false, 122880).show();
    }

    /**
     * Title and description go through formatHtml; Picasso loads the icon URL in the background.
     * The dialog is not cancelable, so the back key does not close it and the CTA buttons wired by
     * InAppMessageShowListener do. The impression is recorded after show(), only when
     * analyticsManager is non-null, with the title as primaryCategory.
     */
    public final void showInAppMessageDialog(Context context, InAppMessage inAppMessage, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessagingData");
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.dialog_in_app_messaging, null);
        View titleView = inflate.findViewById(R.id.inAppMessagingTitle_TextView);
        Intrinsics.checkNotNullExpressionValue(titleView, "mDialogView.findViewById…pMessagingTitle_TextView)");
        ((TextView) titleView).setText(ExtensionsKt.formatHtml(inAppMessage.title));
        View descriptionView = inflate.findViewById(R.id.inAppMessagingDescription_TextView);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "mDialogView.findViewById…gingDescription_TextView)");
        ((TextView) descriptionView).setText(ExtensionsKt.formatHtml(inAppMessage.description));
        ImageView imageView = (ImageView) inflate.findViewById(R.id.inAppMessagingIcon_ImageView);
        // The null callback means a failed icon load is not reported anywhere.
        Picasso.get().load(inAppMessage.iconUrl).into(imageView, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_InAppMessagingDialog);
        builder.setView(inflate);
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // Set before show() so the CTA buttons are wired on the first display.
        create.setOnShowListener(new InAppMessageShowListener(inAppMessage, create, analyticsManager));
        create.show();
        if (analyticsManager != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("primaryCategory", inAppMessage.title);
            ExtensionsKt.trackStateWithDefaults$default(analyticsManager, AnalyticsState.IN_APP_MSG_IMPRESSION, hashMap, null, 4, null);
        }
    }

    /**
     * Branches on ctaAction's ordinal, so reordering CtaAction's constants changes which branch
     * runs. 0 only dismisses; 1 opens url (an empty string when null) and leaves the dialog open;
     * 2 starts MainActivity without flags; 3 and 6 start UserSupportActivity with false and true;
     * 4 starts BillPaymentHomeActivity and 5 MoveMoneyHomeActivity; ordinals 3 to 6 set both
     * flags. Any other ordinal does nothing. Each branch that starts a screen dismisses the dialog
     * first.
     */
    public static final void handleInAppAction(DialogHelper dialogHelper, AlertDialog alertDialog, CtaAction ctaAction, String url) {
        Context context = alertDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "dialog.context");
        // 335544320 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        switch (ctaAction.ordinal()) {
            case 0:
                alertDialog.dismiss();
                break;
            case 1: {
                Context dialogContext = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "dialog.context");
                ExtensionsKt.openUrl(dialogContext, url == null ? "" : url);
                break;
            }
            case 2:
                alertDialog.dismiss();
                context.startActivity(MainActivity.Companion.createIntent$default(MainActivity.factory, context, null, 2));
                break;
            case 3: {
                alertDialog.dismiss();
                Intent intent = UserSupportActivity.Companion.createIntent(context, false);
                intent.setFlags(335544320);
                context.startActivity(intent);
                break;
            }
            case 4: {
                alertDialog.dismiss();
                Intent intent = BillPaymentHomeActivity.Companion.createIntent(context, null);
                intent.setFlags(335544320);
                context.startActivity(intent);
                break;
            }
            case 5: {
                alertDialog.dismiss();
                Intent intent = MoveMoneyHomeActivity.Companion.createIntent(context, (String) null);
                intent.setFlags(335544320);
                context.startActivity(intent);
                break;
            }
            case 6: {
                alertDialog.dismiss();
                Intent intent = UserSupportActivity.Companion.createIntent(context, true);
                intent.setFlags(335544320);
                context.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Colours the two buttons in onShow, since AlertDialog creates its buttons only when shown and
     * getButton gives null before that.
     */
    public static final class ButtonColorShowListener implements DialogInterface.OnShowListener {
        public final AlertDialog dialog;
        /**
         * Resolved colour ints, not resource ids; buildDialog$default resolves them with
         * ContextCompat.getColor.
         */
        public final int positiveColor;
        public final int negativeColor;

        public ButtonColorShowListener(AlertDialog alertDialog, int positiveColor, int negativeColor) {
            Intrinsics.checkNotNullParameter(alertDialog, "dialog");
            this.dialog = alertDialog;
            this.positiveColor = positiveColor;
            this.negativeColor = negativeColor;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            // -1 is the positive and -2 the negative button, as DialogInterface defines them.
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
        // Finishing needs an Activity; with any other context the flag is ignored and no dismiss
        // listener is set. The dialog is cancelable, so cancelling it also finishes the activity.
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
        // Delegates with cancelable true, no dismiss listener and a plain-text body.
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
        // Goes through showTwoButtonDialog, so both listeners must be non-null and the dialog ends
        // up cancelable.
        INSTANCE.showTwoButtonDialog(context, title, body, positiveText, negativeText, positiveListener, negativeListener);
    }

    /** A one-button dialog of the given message (none when null); its OK button closes it. */
    public static void showSimpleDialog(Context context, String message) {
        // Uses the platform AlertDialog with the context's default theme, so none of the fonts,
        // colours or theme from buildDialog$default apply.
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
