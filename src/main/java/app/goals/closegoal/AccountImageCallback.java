/*
 * Receives a pair of a string and a profile image from the parent-account image fetch, and passes
 * the string and the image's bitmap to the view held by the loader.
 */
package app.goals.closegoal;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.ProfileImage;

public final class AccountImageCallback<T> implements Consumer {
    public final CloseGoalPresenter.accountImageLoader loader;

    public AccountImageCallback(CloseGoalPresenter.accountImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(Object obj) {
        Pair pair = (Pair)obj;
        this.loader.view.showAccountImage(new AccountImageAndDataView.ImageApiResponse((String)pair.getFirst(), ((ProfileImage)pair.getSecond()).bitmap));
    }
}
