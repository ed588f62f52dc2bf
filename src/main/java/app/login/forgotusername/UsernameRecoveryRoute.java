/*
 * Defines the routes of the username recovery flow. Routes without data are reached through
 * INSTANCE singletons and keep the default identity equality. Done and VerifyAccount carry data
 * and define equality and hashing over their fields. The router handles Start, VerifyAccount,
 * Continue and AccountNotFound; the coordinator handles Done, Cancel and Back.
 */
package app.login.forgotusername;

import app.mvp.view.NoOpMarker;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class UsernameRecoveryRoute extends NoOpMarker {
    public UsernameRecoveryRoute() {
    }

    public static final class Cancel extends UsernameRecoveryRoute {
        public static final UsernameRecoveryRoute.Cancel INSTANCE = new UsernameRecoveryRoute.Cancel();

        public Cancel() {
        }
    }

    public static final class Back extends UsernameRecoveryRoute {
        public static final UsernameRecoveryRoute.Back INSTANCE = new UsernameRecoveryRoute.Back();

        public Back() {
        }
    }

    /**
     * Ends the flow. A blank username makes the coordinator return an Intent without the username
     * extra.
     */
    public static final class Done extends UsernameRecoveryRoute {
        public final String username;

        public Done(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return AppUtils.closeLabel(AppUtils.startLabel("Done(username="), this.username, ")");
        }

        @Override
        public int hashCode() {
            String value = this.username;
            // A null username hashes to 0, which agrees with equals treating two null usernames as
            // equal.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is always equal. Otherwise the other object must be a Done whose
            // username matches, compared with null checks through Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof UsernameRecoveryRoute.Done) {
                    UsernameRecoveryRoute.Done route = (UsernameRecoveryRoute.Done)other;
                    if (Intrinsics.areEqual((Object)this.username, (Object)route.username)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class AccountNotFound extends UsernameRecoveryRoute {
        public static final UsernameRecoveryRoute.AccountNotFound INSTANCE = new UsernameRecoveryRoute.AccountNotFound();

        public AccountNotFound() {
        }
    }

    public static final class Continue extends UsernameRecoveryRoute {
        public static final UsernameRecoveryRoute.Continue INSTANCE = new UsernameRecoveryRoute.Continue();

        public Continue() {
        }
    }

    /**
     * Result of the verification step. VerifyAccountPresenter sets found to true only when the
     * returned username is not blank.
     */
    public static final class VerifyAccount extends UsernameRecoveryRoute {
        public final String username;
        public final boolean found;

        public VerifyAccount(String username, boolean found) {
            this.username = username;
            this.found = found;
        }

        @Override
        public String toString() {
            return AppUtils.closeLabel(AppUtils.startLabel("VerifyAccount(username=").append(this.username).append(", found="), this.found, ")");
        }

        @Override
        public int hashCode() {
            String value = this.username;
            // Combines the fields as hash(username) * 31 + (found ? 1 : 0). For example, a null
            // username gives 1 when found is true and 0 when it is false.
            int result = (value != null ? value.hashCode() : 0) * 31;
            return result + (this.found ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UsernameRecoveryRoute.VerifyAccount) {
                    UsernameRecoveryRoute.VerifyAccount route = (UsernameRecoveryRoute.VerifyAccount)other;
                    // Both the username and the found flag must match.
                    if (Intrinsics.areEqual((Object)this.username, (Object)route.username) && this.found == route.found) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Start extends UsernameRecoveryRoute {
        public static final UsernameRecoveryRoute.Start INSTANCE = new UsernameRecoveryRoute.Start();

        public Start() {
        }
    }
}
