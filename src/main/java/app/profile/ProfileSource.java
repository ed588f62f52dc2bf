/*
 * Supplies profile data: an observable of string-and-image pairs for a product category, two text
 * values and a user role, plus the image repository that AccountInfoRequest queries.
 */
package app.profile;

import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import kotlin.Pair;

public interface ProfileSource {
    io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory productCategory, String firstText, String secondText, UserRole userRole);

    ProfileImageRepository getRepository();
}
