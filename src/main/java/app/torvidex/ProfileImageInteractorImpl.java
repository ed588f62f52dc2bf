/*
 * Provides profile information for accounts by delegating to a shared extension function, passing
 * itself so that function can use this object's image repository. The constructor rejects null for
 * each of its three dependencies. The two transfer commands are held as fields but are not read by
 * any method here.
 */
package app.torvidex;

import app.rallaren.request.DeclineIncomingTransfer;
import app.rallaren.request.ReceiveIncomingRallaren;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageInteractorImpl implements ProfileSource {
	/**
	 * This command is held here but not read in this class.
	 */
	public final DeclineIncomingTransfer declineCommand;
	public final ProfileImageRepository profileImageRepository;
	public final ReceiveIncomingRallaren receiveCommand;

	public ProfileImageInteractorImpl(ProfileImageRepository profileImageRepository, ReceiveIncomingRallaren receiveIncomingRallaRenCommand, DeclineIncomingTransfer declineIncomingTransferCommand) {
		// These null checks make construction fail at once if a dependency is missing.
		Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
		Intrinsics.checkParameterIsNotNull(receiveIncomingRallaRenCommand, "receiveIncomingRallaRenCommand");
		Intrinsics.checkParameterIsNotNull(declineIncomingTransferCommand, "declineIncomingTransferCommand");
		this.profileImageRepository = profileImageRepository;
		this.receiveCommand = receiveIncomingRallaRenCommand;
		this.declineCommand = declineIncomingTransferCommand;
	}

	@Override
	public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String secondCustomerId, UserRole role) {
		Intrinsics.checkParameterIsNotNull(accountType, "accountType");
		Intrinsics.checkParameterIsNotNull(firstCustomerId, "firstCustomerId");
		Intrinsics.checkParameterIsNotNull(role, "role");
		// Passing this lets the shared helper reach the repository through getRepository.
		return app.util2.ExtensionsKt.fetchInfo(this, accountType, firstCustomerId, secondCustomerId, role);
	}

	@Override
	public ProfileImageRepository getRepository() {
		return this.profileImageRepository;
	}
}
