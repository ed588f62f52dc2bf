/*
 * Defines the routes passed between the travel notification presenters and the navigator.
 * WithDetailsRoute, UpdateSuccessRoute and StartRoute carry boolean flags and compare by value.
 * ReloadRoute, ContinueRoute, DetailsRoute and CancelRoute carry no data and declare no equals of
 * their own, and the navigator matches every route with instanceof. Each subclass reaches the base
 * through the marker-taking constructor with null.
 */
package app.travel.notification;

import app.mvp.view.NoOpMarker;

public abstract class TravelNotificationRoute extends NoOpMarker {

    /**
     * isDeleted true makes the navigator emit ReloadRoute instead of opening the set-notification
     * form.
     */
    public static final class WithDetailsRoute extends TravelNotificationRoute {
        public final boolean isDeleted;

        public WithDetailsRoute() {
            super(null);
            this.isDeleted = false;
        }

        public WithDetailsRoute(boolean isDeleted) {
            super(null);
            this.isDeleted = isDeleted;
        }

        public WithDetailsRoute(boolean z, int i) {
            super(null);
            // bit 0 of the mask selects the default value
            boolean z2 = (i & 1) != 0 ? false : z;
            this.isDeleted = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another WithDetailsRoute with the same isDeleted; hashCode gives 1
                // or 0 to match.
                return (obj instanceof WithDetailsRoute) && this.isDeleted == ((WithDetailsRoute) obj).isDeleted;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.isDeleted ? 1 : 0;
        }

        @Override
        public String toString() {
            return "WithTravelNotificationDetails(isDeleted=" + this.isDeleted + ")";
        }
    }

    public static final class UpdateSuccessRoute extends TravelNotificationRoute {
        /**
         * Selects the navigator's target: the details fragment when true, the blank notification
         * fragment when false.
         */
        public final boolean withDetails;

        public UpdateSuccessRoute(boolean withDetails) {
            super(null);
            this.withDetails = withDetails;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UpdateSuccessRoute) && this.withDetails == ((UpdateSuccessRoute) obj).withDetails;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.withDetails ? 1 : 0;
        }

        @Override
        public String toString() {
            return "UpdateSuccess(withDetails=" + this.withDetails + ")";
        }
    }

    /**
     * Built by the list presenter with hasDetails first and travelDetected second; the navigator
     * checks startWithTravelDetected before startWithDetails.
     */
    public static final class StartRoute extends TravelNotificationRoute {
        public final boolean startWithDetails;
        public final boolean startWithTravelDetected;

        public StartRoute(boolean z, boolean z2) {
            super(null);
            this.startWithDetails = z;
            this.startWithTravelDetected = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StartRoute) {
                    StartRoute startRoute = (StartRoute) obj;
                    // Both flags must match; a StartRoute never equals another route type.
                    if (this.startWithDetails == startRoute.startWithDetails) {
                        if (this.startWithTravelDetected == startRoute.startWithTravelDetected) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i2 = this.startWithDetails ? 1 : 0;
            int i3 = i2 * 31;
            int i = this.startWithTravelDetected ? 1 : 0;
            // The four flag pairs hash to distinct values: (false,false) 0, (false,true) 1,
            // (true,false) 31, (true,true) 32.
            return i3 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Start(startWithDetails=");
            sb.append(this.startWithDetails);
            sb.append(", startWithTravelDetected=");
            sb.append(this.startWithTravelDetected);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ReloadRoute extends TravelNotificationRoute {
        /**
         * INSTANCE is a shared value, but the public constructor still allows other instances;
         * since the navigator matches by instanceof, any instance routes the same.
         */
        public static final ReloadRoute INSTANCE = new ReloadRoute();

        public ReloadRoute() {
            super(null);
        }
    }

    public static final class ContinueRoute extends TravelNotificationRoute {
        public static final ContinueRoute INSTANCE = new ContinueRoute();

        public ContinueRoute() {
            super(null);
        }
    }

    public static final class DetailsRoute extends TravelNotificationRoute {
        public static final DetailsRoute INSTANCE = new DetailsRoute();

        public DetailsRoute() {
            super(null);
        }
    }

    public static final class CancelRoute extends TravelNotificationRoute {
        public static final CancelRoute INSTANCE = new CancelRoute();

        public CancelRoute() {
            super(null);
        }
    }

    public TravelNotificationRoute() {
    }

    /**
     * Subclasses pass null for the marker argument, which is ignored, so both constructors leave
     * nothing set.
     */
    public TravelNotificationRoute(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
