package app.account.cache;

import android.graphics.Bitmap;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Pair;

/**
 * Profile pictures by customer id, and the signed-in customer's own picture kept on the device.
 */
public interface ProfileImageRepository {
    void saveImage(Bitmap image);

    void removeImage();

    Bitmap loadSavedImage();

    Single<ProfileImage> getImage(String customerId);

    Observable<Pair<String, ProfileImage>> getImagesForIds(List<String> imageCustomerIds);

    Observable<AccountImageAndDataView.ImageApiResponse> getImagesForInfo(AccountImageAndDataView.AccountData info);

    void refreshImage();
}
