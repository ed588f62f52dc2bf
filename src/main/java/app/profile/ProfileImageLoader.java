package app.profile;

import app.account.cache.ProfileImage;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The account picker's image loader: for an account row it loads the holders' profile image through
 * the screen's profile source and hands it to the row's callback. An account with no current user
 * has no image to load.
 */
public final class ProfileImageLoader implements Function2<AccountImageAndDataView.AccountData, Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> {
    public final ProfileSource source;

    public ProfileImageLoader(ProfileSource source) {
        this.source = source;
    }

    @Override
    public Unit invoke(AccountImageAndDataView.AccountData account, final Function1<? super AccountImageAndDataView.ImageData, Unit> onImage) {
        AccountImageAndDataView.CurrentUserData currentUser = account.currentUser;
        if (currentUser != null) {
            AccountImageAndDataView.OtherUserData otherUser = account.otherUser;
            source.fetchInfo(account.accountType, currentUser.customerId, otherUser != null ? otherUser.customerId : null, currentUser.role)
                    .subscribe(new io.reactivex.functions.Consumer<Pair<String, ProfileImage>>() {
                        @Override
                        public void accept(Pair<String, ProfileImage> pair) {
                            onImage.invoke(new AccountImageAndDataView.ImageApiResponse(pair.getFirst(), pair.getSecond().bitmap));
                        }
                    });
        }
        return Unit.INSTANCE;
    }
}
