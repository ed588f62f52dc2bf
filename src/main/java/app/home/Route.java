/*
 * Models navigation destinations as a closed set of nested Route subclasses, some with no data and
 * some carrying the values a destination needs. Those with fields get value-style equals, hashCode
 * and toString in the Kotlin data-class pattern, so two routes with equal fields compare equal.
 * Reload and Close also expose a shared INSTANCE.
 */
package app.home;

import app.dashboard.Refreshable;
import app.account.summary.AccountSummary;
import app.account.summary.CreditAccountItem;
import e.a.a.more.MoreMenuAdapter.MenuItemType;
import app.mvp.view.NoOpMarker;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public abstract class Route extends NoOpMarker {

    /**
     * Declares no fields, no equals of its own and no shared instance, so each new Empty is its
     * own object.
     */
    public static final class Empty extends Route {
    }

    public static final class Reload extends Route {
        /**
         * Shared instance, so callers can pass Reload without allocating a new one.
         */
        public static final Reload INSTANCE = new Reload();
    }

    public static final class Close extends Route {
        public static final Close INSTANCE = new Close();
    }

    public static final class MoreScreen extends Route {
        public final MenuItemType next;

        public MoreScreen(MenuItemType next) {
            // Rejects a null next with an exception before the field is set.
            Intrinsics.checkParameterIsNotNull(next, "next");
            this.next = next;
        }

        @Override
        public boolean equals(Object o) {
            // Same pattern in every route with fields: the identity shortcut first, then a type
            // check, then a field-by-field comparison with Intrinsics.areEqual, which treats two
            // nulls as equal.
            if (this != o) {
                if (o instanceof MoreScreen) {
                    MoreScreen other = (MoreScreen) o;
                    if (Intrinsics.areEqual(next, other.next)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return next != null ? next.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "MoreScreen(next=" + next + ")";
        }
    }

    public static final class HomeTab extends Route {
        public final Refreshable listener;

        /**
         * Not final, yet part of equals and hashCode, so changing it after creation changes the
         * route's equality and hash.
         */
        public boolean didStartFromDeepLink;

        public HomeTab(Refreshable listener, boolean didStartFromDeepLink) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.listener = listener;
            this.didStartFromDeepLink = didStartFromDeepLink;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof HomeTab) {
                    HomeTab other = (HomeTab) o;
                    if (Intrinsics.areEqual(listener, other.listener)
                            && didStartFromDeepLink == other.didStartFromDeepLink) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is listenerHash * 31 plus 1 when the flag is set; a listener hash of 10 with
            // the flag true gives 311.
            int result = (listener != null ? listener.hashCode() : 0) * 31;
            return result + (didStartFromDeepLink ? 1 : 0);
        }

        @Override
        public String toString() {
            return "HomeTab(listener=" + listener + ", didStartFromDeepLink=" + didStartFromDeepLink + ")";
        }
    }

    public static final class InsightsTab extends Route {

        public final String accountId;

        /**
         * Delegates with a null accountId, so all InsightsTab routes built this way are equal to
         * each other.
         */
        public InsightsTab() {
            this(null);
        }

        public InsightsTab(String accountId) {
            this.accountId = accountId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof InsightsTab) {
                    InsightsTab other = (InsightsTab) o;
                    if (Intrinsics.areEqual((Object) accountId, (Object) other.accountId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return accountId != null ? accountId.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "InsightsTab(accountId=" + accountId + ")";
        }
    }

    public static final class ChequingTransactions extends Route {
        public final CreditAccountItem data;
        /**
         * Untyped payload; it takes part in equality, so two routes with the same data but
         * different extra are not equal.
         */
        public final Object extra;

        public ChequingTransactions(CreditAccountItem data, Object extra) {
            this.data = data;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChequingTransactions) {
                    ChequingTransactions other = (ChequingTransactions) o;
                    if (Intrinsics.areEqual(data, other.data) && Intrinsics.areEqual(extra, other.extra)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both field hashes as dataHash * 31 + extraHash, with null counting as 0.
            int result = (data != null ? data.hashCode() : 0) * 31;
            return result + (extra != null ? extra.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ChequingTransactions(data=" + data + ", extra=" + extra + ")";
        }
    }

    public static final class CreditTransactions extends Route {
        public final AccountSummary data;
        public final Object extra;

        public CreditTransactions(AccountSummary data, Object extra) {
            this.data = data;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CreditTransactions) {
                    CreditTransactions other = (CreditTransactions) o;
                    if (Intrinsics.areEqual(data, other.data) && Intrinsics.areEqual(extra, other.extra)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (data != null ? data.hashCode() : 0) * 31;
            return result + (extra != null ? extra.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CreditTransactions(data=" + data + ", extra=" + extra + ")";
        }
    }

    public static final class GoalTransactions extends Route {
        public final BigDecimal balance;
        public final Integer goalsCount;
        public final Object extra;

        public GoalTransactions() {
            // Mask 7 has bits 1, 2 and 4 set, so all three fields end up null.
            this(null, null, null, 7);
        }

        public GoalTransactions(BigDecimal balance, Integer goalsCount, Object extra) {
            this.balance = balance;
            this.goalsCount = goalsCount;
            this.extra = extra;
        }

        // Each set bit of defaultsMask replaces the matching argument with null.
        public GoalTransactions(BigDecimal balance, Integer goalsCount, Object extra, int defaultsMask) {
            // With mask 5 (bits 1 and 4), balance and extra become null and goalsCount keeps the
            // value passed in.
            BigDecimal balanceValue = (defaultsMask & 1) != 0 ? null : balance;
            Integer goalsCountValue = (defaultsMask & 2) != 0 ? null : goalsCount;
            Object extraValue = (defaultsMask & 4) != 0 ? null : extra;
            this.balance = balanceValue;
            this.goalsCount = goalsCountValue;
            this.extra = extraValue;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof GoalTransactions) {
                    GoalTransactions other = (GoalTransactions) o;
                    if (Intrinsics.areEqual(balance, other.balance)
                            && Intrinsics.areEqual(goalsCount, other.goalsCount)
                            && Intrinsics.areEqual(extra, other.extra)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three hashes in order; balance hash 1, goalsCount hash 2 and a null extra
            // give (1 * 31 + 2) * 31 + 0 = 1023.
            int result = (balance != null ? balance.hashCode() : 0) * 31;
            result = (result + (goalsCount != null ? goalsCount.hashCode() : 0)) * 31;
            return result + (extra != null ? extra.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "GoalTransactions(balance=" + balance + ", goalsCount=" + goalsCount + ", extra=" + extra + ")";
        }
    }

    public static final class OptimumPointTransactions extends Route {
        public final Integer totalPoints;
        public final String redeemableAmount;
        public final Object extra;

        public OptimumPointTransactions(Integer totalPoints,
                                        String redeemableAmount,
                                        Object extra) {
            // Only redeemableAmount must be non-null; totalPoints and extra may be null.
            Intrinsics.checkParameterIsNotNull(redeemableAmount, "redeemableAmount");
            this.totalPoints = totalPoints;
            this.redeemableAmount = redeemableAmount;
            this.extra = extra;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof OptimumPointTransactions) {
                    OptimumPointTransactions other = (OptimumPointTransactions) o;
                    if (Intrinsics.areEqual(totalPoints, other.totalPoints)
                            && Intrinsics.areEqual((Object) redeemableAmount, (Object) other.redeemableAmount)
                            && Intrinsics.areEqual(extra, other.extra)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (totalPoints != null ? totalPoints.hashCode() : 0) * 31;
            result = (result + (redeemableAmount != null ? redeemableAmount.hashCode() : 0)) * 31;
            return result + (extra != null ? extra.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OptimumPointTransactions(totalPoints=" + totalPoints + ", redeemableAmount="
                    + redeemableAmount + ", extra=" + extra + ")";
        }
    }
}
