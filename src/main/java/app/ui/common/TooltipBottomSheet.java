/*
 * A bottom sheet that shows a title, a message and a close button. The static show method packs
 * the two strings into the fragment's arguments and shows a new instance, and onCreateView reads
 * them back to fill the layout. Because the strings live in the arguments bundle, a recreated
 * fragment can rebuild its view from them.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ca.pcfinancial.bank.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipBottomSheet extends BottomSheetDialogFragment {
    public static final void show(String title, String message, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Bundle arguments = new Bundle();
        // These keys must match the ones onCreateView reads.
        arguments.putString("BUNDLE_TITLE", title);
        arguments.putString("BUNDLE_MESSAGE", message);
        TooltipBottomSheet tooltipBottomSheet = new TooltipBottomSheet();
        tooltipBottomSheet.setArguments(arguments);
        // Shown under the tag tooltip_bottom_sheet; nothing here checks for a sheet already
        // showing, so each call adds a new one.
        tooltipBottomSheet.show(fragmentManager, "tooltip_bottom_sheet");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String title;
        String summary;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Either value is null when there are no arguments or its key is missing; both must be
        // present, or the method throws IllegalArgumentException below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("BUNDLE_TITLE", null);
        } else {
            title = null;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            summary = arguments2.getString("BUNDLE_MESSAGE", null);
        } else {
            summary = null;
        }
        if ((title != null && summary != null) != false) {
            // attachToRoot is false because the dialog fragment attaches the returned view itself.
            View view = inflater.inflate(R.layout.tooltip_layout, container, false);
            View findViewById = view.findViewById(R.id.tootltip_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById<Te\u2026iew>(R.id.tootltip_title)");
            ((TextView) findViewById).setText(title);
            View findViewById2 = view.findViewById(R.id.tooltip_message);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById<Te\u2026ew>(R.id.tooltip_message)");
            ((TextView) findViewById2).setText(summary);
            TextView button = (TextView) view.findViewById(R.id.tooltip_dismiss_button);
            String string = inflater.getContext().getString(R.string.tooltip_close_cta);
            Intrinsics.checkNotNullExpressionValue(string, "inflater.context.getStri\u2026string.tooltip_close_cta)");
            // The close label is upper-cased with the device's default locale, so its case rules
            // follow that locale.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String upperCase = string.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            button.setText(upperCase);
            // The close button only dismisses the sheet; nothing is reported back to the caller.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    TooltipBottomSheet.this.dismiss();
                }
            });
            return view;
        }
        throw new IllegalArgumentException("Make sure valid title and message are provided.".toString());
    }
}
