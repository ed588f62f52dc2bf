/*
 * Holds the ProfileImageRepository that the confirm presenter exposes as its interactor;
 * AccountImageLoadTask reads it to fetch account images. A null repository is rejected at
 * construction.
 */
package app.moneytransfer.confirm;

import kotlin.jvm.internal.Intrinsics;

import app.account.cache.ProfileImageRepository;

public final class ProfileRepositoryHolder {

    public final ProfileImageRepository profileRepository;

    public ProfileRepositoryHolder(ProfileImageRepository profileImageRepository) {
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        this.profileRepository = profileImageRepository;
    }
}
