package app.moneytransfer.confirm;

import c1.t.c.Intrinsics;

import app.account.cache.ProfileImageRepository;

/**
 * Holds the profile image repository that AccountImageLoadTask passes to the customer id lookup.
 */
public final class ProfileRepositoryHolder {

    public final ProfileImageRepository profileRepository;

    public ProfileRepositoryHolder(ProfileImageRepository profileImageRepository) {
        Intrinsics.d(profileImageRepository, "profileImageRepository");
        this.profileRepository = profileImageRepository;
    }
}
