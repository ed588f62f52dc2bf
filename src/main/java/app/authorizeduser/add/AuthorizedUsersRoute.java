/*
 * Navigation destinations for the authorized-users flow. StartRoute, OverviewRoute and
 * DisclosureRoute carry data and define equality, hashing and text output over all their fields,
 * so two routes with equal values compare equal. CloseRoute and FinishRoute carry nothing and are
 * used through their INSTANCE fields. The navigator tells routes apart with instanceof, while the
 * flow presenter compares against FinishRoute.INSTANCE.
 */
package app.authorizeduser.add;

import app.mvp.view.NoOpMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthorizedUsersRoute extends NoOpMarker {

    public static final class StartRoute extends AuthorizedUsersRoute {

        public final String accountId;
        /**
         * Users payload as a JSON string, or null when the load returned no data; null makes the
         * navigator open the add screen.
         */
        public final String users;
        /**
         * Passed on to the fragments as their blocked flag.
         */
        public final boolean shouldBlockFromAddingUser;

        public StartRoute(String accountId, String users, boolean shouldBlockFromAddingUser) {
            this.accountId = accountId;
            this.users = users;
            this.shouldBlockFromAddingUser = shouldBlockFromAddingUser;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StartRoute) {
                    StartRoute startRoute = (StartRoute) obj;
                    // Fields are compared null-safely, so two routes with null ids and null users
                    // and the same flag are equal.
                    if (!Intrinsics.areEqual((Object) this.accountId, (Object) startRoute.accountId) || !Intrinsics.areEqual((Object) this.users, (Object) startRoute.users) || this.shouldBlockFromAddingUser != startRoute.shouldBlockFromAddingUser) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.accountId;
            int i2 = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.users;
            if (str2 != null) {
                i2 = str2.hashCode();
            }
            // Result is (hash(accountId) * 31 + hash(users)) * 31 + flag, with nulls hashing to 0;
            // e.g. both strings null and the flag true gives (0 * 31 + 0) * 31 + 1 = 1.
            int i3 = (hashCode * 31 + i2) * 31;
            return i3 + (this.shouldBlockFromAddingUser ? 1 : 0);
        }

        @Override
        public String toString() {
            // Prints as Start(accountId=..., users=..., shouldBlockFromAddingUser=...), with null
            // fields shown as null.
            StringBuilder a = new StringBuilder("Start(accountId=");
            a.append(this.accountId);
            a.append(", users=");
            a.append(this.users);
            a.append(", shouldBlockFromAddingUser=");
            a.append(this.shouldBlockFromAddingUser);
            a.append(")");
            return a.toString();
        }
    }

    public static final class OverviewRoute extends AuthorizedUsersRoute {

        public final String accountId;

        public OverviewRoute(String accountId) {
            this.accountId = accountId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof OverviewRoute) || !Intrinsics.areEqual((Object) this.accountId, (Object) ((OverviewRoute) obj).accountId)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0, matching equals, which treats two null ids as equal.
            String str = this.accountId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder a = new StringBuilder("Overview(accountId=");
            a.append(this.accountId);
            a.append(")");
            return a.toString();
        }
    }

    public static final class DisclosureRoute extends AuthorizedUsersRoute {

        public final String accountId;

        public DisclosureRoute(String accountId) {
            this.accountId = accountId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof DisclosureRoute) || !Intrinsics.areEqual((Object) this.accountId, (Object) ((DisclosureRoute) obj).accountId)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.accountId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder a = new StringBuilder("Disclosure(accountId=");
            a.append(this.accountId);
            a.append(")");
            return a.toString();
        }
    }

    public static final class CloseRoute extends AuthorizedUsersRoute {
        /**
         * No equals is defined, so comparisons are by identity; the navigator's instanceof check
         * matches any instance anyway.
         */
        public static final CloseRoute INSTANCE = new CloseRoute();

        public CloseRoute() {
        }
    }

    public static final class FinishRoute extends AuthorizedUsersRoute {
        /**
         * Without an equals override only this instance matches the presenter's finish check; a
         * new FinishRoute() would not.
         */
        public static final FinishRoute INSTANCE = new FinishRoute();

        public FinishRoute() {
        }
    }

    public AuthorizedUsersRoute() {
    }
}
