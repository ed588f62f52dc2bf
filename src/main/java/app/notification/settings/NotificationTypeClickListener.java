/*
 * Makes the notification channel radio buttons inside one list row act as a single-choice group. A
 * click unchecks the button of every NotificationChannel constant in the row's item view, then
 * checks the button of this listener's channel. The unchecking has to come first, because this
 * listener's channel is also in the set and would otherwise be cleared again.
 */
package app.notification.settings;

import android.view.View;

import com.garvolia.phoenix.ui.RadioButtonWithSubtext;

import app.notifications.prefs.NotificationChannel;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;
import java.util.Iterator;

public final class NotificationTypeClickListener implements View.OnClickListener {
    public final NotificationChannel notificationType;
    public final NotificationPrefsAdapter.BucketViewHolder binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Covers every channel constant, including the one being selected, so at most one button
        // in the row stays checked.
        EnumSet allOf = EnumSet.allOf(NotificationChannel.class);
        Intrinsics.checkExpressionValueIsNotNull(allOf, "EnumSet.allOf(Notificati\u2026ficationType::class.java)");
        Iterator it2 = allOf.iterator();
        while (it2.hasNext()) {
            ((RadioButtonWithSubtext) this.binding.itemView.findViewById(((NotificationChannel) it2.next()).resourceId)).setChecked(false);
        }
        ((RadioButtonWithSubtext) this.binding.itemView.findViewById(this.notificationType.resourceId)).setChecked(true);
    }

    public NotificationTypeClickListener(NotificationChannel notificationType, NotificationPrefsAdapter.BucketViewHolder binding, RadioButtonWithSubtext.ToggleListener toggleListener, NotificationPrefsAdapter.NotificationItem.BucketItem alertPreferenceRow) {
        this.notificationType = notificationType;
        this.binding = binding;
    }
}
