/*
 * Shows the request-received screen, backed by TravelNotificationRequestPresenter. When the
 * presenter calls showSuccess, the fragment plays the Lottie animation and sets the smart travel
 * texts. It also wires the CTA button and reminder switch to TravelNotificationClickListener in
 * modes 0 and 1. The switch is written to preferences on each click and restored by the presenter
 * through setReminderChecked. View lookups go through a per-instance cache that is cleared in
 * onDestroyView, and a "not now" menu item closes the screen.
 */
package app.travel.notification;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FontLoader;

public final class SmartTravelNotificationFragment extends BaseFragment<TravelNotificationRequestPresenter> implements TravelNotificationRequestView {
    /**
     * Maps view ID to the found View. It is created on first lookup and emptied when the view
     * hierarchy is destroyed.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.travel_notification_layout;
    }

    @Override
    public TravelNotificationRequestPresenter getPresenter() {
        // A new presenter is built from App.inboxFactory's providers each time this is called.
        AppComponent.InboxFactory inboxFactory = App.inboxFactory;
        return new TravelNotificationRequestPresenter(inboxFactory.this$0.applicationContextProvider.get(), inboxFactory.navigatorProvider.get(), inboxFactory.this$0.settingsStoreFactory.get());
    }

    @Override
    public void showSuccess() {
        ((LottieAnimationView) getCachedView(ViewIds.success_animation)).setAnimation(R.raw.travel_notification);
        // The animation resource is set on the line above, before animateLottie starts playback.
        LottieAnimationView success_animation = (LottieAnimationView) getCachedView(ViewIds.success_animation);
        Intrinsics.checkExpressionValueIsNotNull(success_animation, "success_animation");
        ExtensionsKt.animateLottie(success_animation);
        TextView textViewTitle = (TextView) getCachedView(ViewIds.textViewTitle);
        Intrinsics.checkExpressionValueIsNotNull(textViewTitle, "textViewTitle");
        textViewTitle.setText(getString(R.string.travel_notifications_smart_header));
        TextView textViewSupporting = (TextView) getCachedView(ViewIds.textViewSupporting);
        Intrinsics.checkExpressionValueIsNotNull(textViewSupporting, "textViewSupporting");
        textViewSupporting.setText(getString(R.string.travel_notifications_smart_body));
        CTAButton cTAButton = (CTAButton) getCachedView(ViewIds.ctaButton);
        String string = getString(R.string.travel_notifications_smart_cta);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.travel_notifications_smart_cta)");
        cTAButton.setText(string);
        ((CTAButton) getCachedView(ViewIds.ctaButton)).setOnClickListener(new TravelNotificationClickListener(0, this));
        // The switch typeface is loaded from the averta_semibold font resource each time
        // showSuccess runs.
        SwitchCompat switchCompat = (SwitchCompat) getCachedView(ViewIds.reminderSwitch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "reminderSwitch");
        switchCompat.setTypeface(FontLoader.loadFont(requireContext(), R.font.averta_semibold));
        ((SwitchCompat) getCachedView(ViewIds.reminderSwitch)).setOnClickListener(new TravelNotificationClickListener(1, this));
    }

    @Override
    public void close() {
        // Closing goes through the activity's back handling, so it behaves like the back button.
        requireActivity().onBackPressed();
    }

    @Override
    public void setReminderChecked(boolean z) {
        SwitchCompat switchCompat = (SwitchCompat) getCachedView(ViewIds.reminderSwitch);
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "reminderSwitch");
        switchCompat.setChecked(z);
    }

    public SmartTravelNotificationFragment() {
        // Enables the options menu so that onCreateOptionsMenu adds the menu_travel_detected
        // items.
        setHasOptionsMenu(true);
    }

    /**
     * Returns the cached view, or looks it up in the current root and caches it. Returns null
     * without caching when there is no root yet. A null lookup result is stored as null, so the
     * next call searches again.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache here makes a recreated hierarchy get fresh lookups instead of views
        // from the destroyed one.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_travel_detected, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Any item other than "not now" goes to the default handling.
        if (menuItem.getItemId() != R.id.menu_travel_detected_not_now) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Closing goes through the presenter's attached view, so nothing closes when no view is
        // attached. The item is still reported as handled.
        TravelNotificationRequestView travelNotificationRequestView = (TravelNotificationRequestView) presenter().getView();
        if (travelNotificationRequestView != null) {
            travelNotificationRequestView.close();
        }
        return true;
    }
}
