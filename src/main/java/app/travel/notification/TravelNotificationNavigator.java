/*
 * Turns each TravelNotificationRoute into a fragment navigation, and for some routes emits a
 * follow-up route on stateEvents instead of, or before, navigating. After every handleRoute call,
 * and after a pop that leaves a current route, it notifies the optional onFragmentChangedListener.
 * The countries list is handed to the details and set-notification fragments at the moment they
 * are created.
 */
package app.travel.notification;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import app.dashboard.model.GoalTransition;
import app.mvp.view.Navigator;

import java.util.List;

public final class TravelNotificationNavigator extends Navigator<TravelNotificationRoute> {
    /**
     * Read each time a details or set-notification fragment is created, so a later assignment
     * affects only later navigations.
     */
    public List<? extends CountryReferenceJO> countries;
    public OnFragmentChangedListener onFragmentChangedListener;

    @Override
    public boolean removeRoute(kotlin.reflect.KClass<?> kClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kClass, "routeClass");
        // For UpdateSuccessRoute the class is not simply removed. The route is replayed with
        // withDetails true, which navigates to the details fragment, and false is returned; every
        // other class returns true.
        if (kotlin.jvm.internal.Intrinsics.areEqual(kClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.UpdateSuccessRoute.class))) {
            handleRoute(new TravelNotificationRoute.UpdateSuccessRoute(true));
            return false;
        }
        return true;
    }

    public void handleRoute(TravelNotificationRoute travelNotificationRoute) {
        if (travelNotificationRoute instanceof TravelNotificationRoute.StartRoute) {
            // The travel-detected flag is checked first, so StartRoute(true, true) opens
            // SmartTravelNotificationFragment, not the details screen.
            boolean z = ((TravelNotificationRoute.StartRoute) travelNotificationRoute).startWithTravelDetected;
            if (z) {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.ContinueRoute.class), new SmartTravelNotificationFragment(), true, null, null, null, 56, null);
            } else if (((TravelNotificationRoute.StartRoute) travelNotificationRoute).startWithDetails) {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.WithDetailsRoute.class), TravelNotificationDetailsFragment.Companion.newInstance(this.countries), true, null, null, null, 56, null);
            } else {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.CancelRoute.class), new TravelNotificationFragment(), true, null, null, null, 56, null);
            }
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.ContinueRoute) {
            // ContinueRoute, CancelRoute and a non-deleted WithDetailsRoute all open
            // SetTravelNotificationFragment under DetailsRoute with ENTER_LEFT and false as the
            // third argument, where the start screens pass true.
            Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.DetailsRoute.class), SetTravelNotificationFragment.newInstance(this.countries), false, GoalTransition.ENTER_LEFT, null, null, 48, null);
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.CancelRoute) {
            Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.DetailsRoute.class), SetTravelNotificationFragment.newInstance(this.countries), false, GoalTransition.ENTER_LEFT, null, null, 48, null);
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.WithDetailsRoute) {
            if (((TravelNotificationRoute.WithDetailsRoute) travelNotificationRoute).isDeleted) {
                TravelNotificationRoute.ReloadRoute reloadRoute = TravelNotificationRoute.ReloadRoute.INSTANCE;
                // A deleted notification triggers no navigation here; the ReloadRoute goes out on
                // stateEvents so the list presenter can fetch again.
                stateEvents.onNext(reloadRoute);
            } else {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.DetailsRoute.class), SetTravelNotificationFragment.newInstance(this.countries), false, GoalTransition.ENTER_LEFT, null, null, 48, null);
            }
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.DetailsRoute) {
            TravelNotificationRoute.UpdateSuccessRoute updateSuccessRoute = new TravelNotificationRoute.UpdateSuccessRoute(true);
            // UpdateSuccessRoute(true) is emitted before the navigation to the details fragment,
            // so stateEvents listeners see it first.
            stateEvents.onNext(updateSuccessRoute);
            Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.WithDetailsRoute.class), TravelNotificationDetailsFragment.Companion.newInstance(this.countries), true, null, null, null, 56, null);
        } else if (travelNotificationRoute instanceof TravelNotificationRoute.UpdateSuccessRoute) {
            // withDetails true opens the details fragment; false opens the blank
            // TravelNotificationFragment under CancelRoute.
            if (((TravelNotificationRoute.UpdateSuccessRoute) travelNotificationRoute).withDetails) {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.WithDetailsRoute.class), TravelNotificationDetailsFragment.Companion.newInstance(this.countries), true, null, null, null, 56, null);
            } else {
                Navigator.navigateTo$default(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TravelNotificationRoute.CancelRoute.class), new TravelNotificationFragment(), true, null, null, null, 56, null);
            }
        }
        // Reached for every route, including routes that match no branch or that only emit an
        // event.
        OnFragmentChangedListener action = this.onFragmentChangedListener;
        if (action != null) {
            action.onFragmentChanged();
        }
    }

    @Override
    public void popRoute() {
        super.popRoute();
        if (currentRoute() != null) {
            OnFragmentChangedListener action = this.onFragmentChangedListener;
            if (action != null) {
                action.onFragmentChanged();
            }
        }
    }
}
