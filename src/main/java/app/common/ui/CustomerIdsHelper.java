/*
 * Chooses which customer ids to look up for an account, from the product category's position in
 * its enum, the user's role and a flag. It then asks the profile image repository for those ids.
 */
package app.common.ui;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.profile.ProductCategory;
import app.profile.UserRole;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CustomerIdsHelper {
    public static final CustomerIdsHelper instance = new CustomerIdsHelper();

    public final List<String> selectCustomerIds(ProductCategory accountType, String firstCustomerId, String otherCustomerId, UserRole currentUserRole, boolean includeFirstCustomerId) {
        List<String> arrayList = new ArrayList<>();
        // Branches on ordinal, so reordering the ProductCategory constants changes which ids are
        // chosen. Ordinal 3 always adds both ids, even when they are equal. Ordinal 0 adds the
        // other id for a primary card holder with a non-blank other id, adds the first id for an
        // additional user, and otherwise adds nothing. Any other ordinal adds the first id only
        // when includeFirstCustomerId is set.
        int ordinal = accountType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 3) {
                if (includeFirstCustomerId) {
                    arrayList.add(firstCustomerId);
                }
            } else {
                arrayList.add(firstCustomerId);
                arrayList.add(otherCustomerId);
            }
        } else if (currentUserRole == UserRole.PRIMARY_CARD_HOLDER && !StringsKt.isBlank(otherCustomerId)) {
            arrayList.add(otherCustomerId);
        } else if (currentUserRole == UserRole.ADDITIONAL_USER) {
            arrayList.add(firstCustomerId);
        }
        return arrayList;
    }

    public final io.reactivex.Observable<Pair<String, ProfileImage>> fetchCustomerIds(ProfileImageRepository repository, ProductCategory accountType, String firstCustomerId, String otherCustomerId, UserRole currentUserRole, boolean includeFirstCustomerId) {
        // The chosen list may be empty and is passed to the repository unchanged.
        return repository.getImagesForIds(selectCustomerIds(accountType, firstCustomerId, otherCustomerId, currentUserRole, includeFirstCustomerId));
    }
}
