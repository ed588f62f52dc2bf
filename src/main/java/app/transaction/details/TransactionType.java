/*
 * Names which of the six detail requests a transaction needs, plus UNIDENTIFIED when none applies.
 * resolveType derives the value from a product category and whether the transaction is posted.
 */
package app.transaction.details;

import app.profile.ProductCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The presenter branches on these constants' ordinals, so their order must stay as declared.
 */
public enum TransactionType {
    POSTED_CHEQUING,
    AUTH_CHEQUING,
    POSTED_CREDIT,
    AUTH_CREDIT,
    POSTED_GOAL,
    AUTH_GOAL,
    UNIDENTIFIED;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The companion's resolveType, reachable from Kotlin callers as TransactionType.resolveType.
     */
    public static TransactionType resolveType(ProductCategory category, boolean posted) {
        return Companion.resolveType(category, posted);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Goes by the category's ordinal: 0 gives chequing, 1 credit, 2 goal, and 3 or 4 chequing
         * again, with posted picking the POSTED_ variant. For example, ordinal 3 with posted false
         * gives AUTH_CHEQUING, while a null category or any other ordinal gives UNIDENTIFIED.
         */
        public final TransactionType resolveType(ProductCategory category, boolean posted) {
            if (category != null) {
                int ordinal = category.ordinal();
                if (ordinal == 0) {
                    return posted ? TransactionType.POSTED_CHEQUING : TransactionType.AUTH_CHEQUING;
                }
                if (ordinal == 1) {
                    return posted ? TransactionType.POSTED_CREDIT : TransactionType.AUTH_CREDIT;
                }
                if (ordinal == 2) {
                    return posted ? TransactionType.POSTED_GOAL : TransactionType.AUTH_GOAL;
                }
                if (ordinal == 3 || ordinal == 4) {
                    return posted ? TransactionType.POSTED_CHEQUING : TransactionType.AUTH_CHEQUING;
                }
            }
            return TransactionType.UNIDENTIFIED;
        }

    }
}
