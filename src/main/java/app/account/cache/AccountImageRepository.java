/*
 * Keeps customers' profile images in an in-memory map keyed by customer id, and stores the
 * signed-in customer's own image encrypted on disk. getImage checks the map first. On a miss it
 * runs the shared profile-image request, whose result ImageBitmapMapper decodes and caches.
 * getImagesForIds and getImagesForInfo spread that lookup over several ids. saveImage and
 * loadSavedImage are a round trip: the PNG string is encrypted, its payload goes to the file store
 * and its header to preferences, and both must exist to read it back. The local store supplies the
 * current customer id and an image flag.
 */
package app.account.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.secure.prefs.SettingsStore;
import app.session2.LocalStore;
import app.storage.InsightsStore;
import app.common.ui.CryptoUtil;
import app.profile.requests.DashboardProfileImageRequest;
import app.util2.ExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountImageRepository implements ProfileImageRepository {
    /**
     * ImageBitmapMapper also writes fetched bitmaps into this map. Entries have no eviction and
     * stay until removeImage drops the current customer's entry or the repository is discarded.
     */
    public final Map<String, Bitmap> imagesByCustomerId;
    /**
     * One request object is reused by every getImage miss, and its imageId is overwritten before
     * each toSingle call.
     */
    public final DashboardProfileImageRequest profileImageCommand;
    public final InsightsStore fileStore;
    public final SettingsStore preferencesStore;
    public final LocalStore localStore;

    @Override
    public void saveImage(Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(image, "$this$convertToPNGString");
        // The PNG bytes become an ISO-8859-1 string for encryption; loadSavedImage reverses this with
        // getBytes(ISO_8859_1), so both sides must use the same charset.
        byte[] pngBytes = ExtensionsKt.getPngByteArray(image);
        Charset charset = Charsets.ISO_8859_1;
        String pngString = new String(pngBytes, charset);
        // The previous file is deleted and the flag set to true before the new data is written.
        // The cache entry is updated last, under the customer id from localStore.
        this.fileStore.deleteProfileFile();
        this.localStore.setImageFlag(true);
        // The encrypted payload goes to the file, its header to the preferences
        CryptoUtil.EncryptedData encryptedData = CryptoUtil.INSTANCE.encrypt(pngString);
        this.fileStore.saveProfileImage(encryptedData.getEncryptedPayload());
        this.preferencesStore.saveHeader(encryptedData.getEncryptedHeader());
        // The original bitmap is cached rather than decoded again, so a later getImage for the
        // same id returns it without a request.
        this.imagesByCustomerId.put(this.localStore.getCustomerId(), image);
    }

    @Override
    public void removeImage() {
        // Deletes both halves of the encrypted image and the cache entry. The image flag in
        // localStore is left unchanged.
        this.fileStore.deleteProfileFile();
        this.preferencesStore.clearHeader();
        this.imagesByCustomerId.remove(this.localStore.getCustomerId());
    }

    @Override
    public Bitmap loadSavedImage() {
        String header = this.preferencesStore.getHeader();
        // Returns null unless both the header in preferences and the payload file exist, because
        // the EncryptedData passed to decrypt needs both.
        if (header != null) {
            String payload = this.fileStore.getProfileFileImage();
            if (payload != null) {
                String pngString = CryptoUtil.INSTANCE.decrypt(new CryptoUtil.EncryptedData(payload, header));
                Intrinsics.checkNotNullParameter(pngString, "$this$createBitmapFromPNGString");
                byte[] bytes = pngString.getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                // image, so a null result can also come from here.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }

        return null;
    }

    @Override
    public Single<ProfileImage> getImage(String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        // A hit answers at once with no request. Only non-null bitmaps are ever put into the map,
        // by saveImage and ImageBitmapMapper.
        Bitmap cached = this.imagesByCustomerId.get(customerId);
        Single result;
        if (cached != null) {
            result = Single.just(new ProfileImage(cached));
        } else {
            DashboardProfileImageRequest command = this.profileImageCommand;
            Intrinsics.checkNotNullParameter(customerId, "id");
            // The id goes into the shared request before toSingle, so the Single built next
            // targets this customer.
            command.imageId = customerId;
            // ImageBitmapMapper turns the response into a ProfileImage and caches any decoded
            // bitmap. A failed response still yields a ProfileImage without a bitmap rather than
            // an error.
            result = command.toSingle().flatMap(new ImageBitmapMapper(this, customerId));
            Intrinsics.checkExpressionValueIsNotNull(result, "profileImageCommand.setC\u2026}\n            }\n        }");
        }

        return result;
    }

    @Override
    public Observable<Pair<String, ProfileImage>> getImagesForIds(List<String> imageCustomerIds) {
        Intrinsics.checkNotNullParameter(imageCustomerIds, "imageCustomerIds");
        // The list is emitted once, flattened into single ids by IdentityListMapper, then each id
        // is flatMapped to its image. Pairs can therefore arrive in completion order rather than
        // list order.
        Observable idsObservable = Observable.just(imageCustomerIds);
        IdentityListMapper identityMapper = IdentityListMapper.INSTANCE;
        ObjectHelper.requireNonNull(identityMapper, "mapper is null");
        Observable imagePairs = new ObservableFlattenIterable<>(idsObservable, identityMapper).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                String customerId = (String) o;
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                Single<ProfileImage> image = AccountImageRepository.this.getImage(customerId);
                // Pairing the image with its id lets subscribers tell which customer each emission
                // belongs to.
                CustomerImagePairMapper pairMapper = new CustomerImagePairMapper<>(customerId);
                ObjectHelper.requireNonNull(pairMapper, "mapper is null");
                SingleMap pairSingle = new SingleMap<>(image, pairMapper);
                // The Single is turned into an Observable for flatMap, using the fused form when
                // the Single offers one.
                return (Object) pairSingle instanceof FuseToObservable
                        ? ((FuseToObservable) (Object) pairSingle).fuseToObservable()
                        : new SingleToObservable<>(pairSingle);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(imagePairs, "Observable.just(imageCus\u2026bservable()\n            }");
        return imagePairs;
    }

    @Override
    public Observable<AccountImageAndDataView.ImageApiResponse> getImagesForInfo(AccountImageAndDataView.AccountData info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Collects at most two ids: the current user's first, then the other user's when present.
        // An AccountData with neither gives an empty list, so the result completes without items.
        ArrayList idList = new ArrayList<>();
        AccountImageAndDataView.CurrentUserData currentUser = info.currentUser;
        if (currentUser != null) {
            idList.add(currentUser.customerId);
        }

        AccountImageAndDataView.OtherUserData otherUser = info.otherUser;
        if (otherUser != null) {
            String otherCustomerId = otherUser.customerId;
            if (otherCustomerId != null) {
                idList.add(otherCustomerId);
            }
        }

        Observable result = this.getImagesForIds(CollectionsKt.toList(idList)).flatMap(AccountImageDataMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "getImagesForIds(idList.t\u2026ond.image))\n            }");
        return result;
    }

    @Override
    public void refreshImage() {
        // The flag is cleared first. Only a fetch that delivers a bitmap sets it back to true,
        // through saveImage.
        localStore.setImageFlag(false);

        // When the bitmap is already in the map, getImage returns it without a request, and
        // saveImage then rewrites the encrypted file from that cached bitmap.
        getImage(localStore.getCustomerId()).subscribe(new Consumer() {
            @Override
            public void accept(Object image) {
                Bitmap bitmap = ((ProfileImage) image).bitmap;
                if (bitmap != null) {
                    AccountImageRepository.this.saveImage(bitmap);
                } else {
                    AccountImageRepository.this.localStore.setImageFlag(false);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                // The flag was already cleared before the fetch.
            }
        });
    }

    /**
     * The image map starts empty. Nothing is read from disk here; loadSavedImage does that on
     * demand.
     */
    public AccountImageRepository(DashboardProfileImageRequest profileImageCommand, InsightsStore fileStore, SettingsStore preferencesStore, LocalStore localStore) {
        Intrinsics.checkNotNullParameter(profileImageCommand, "profileImageCommand");
        Intrinsics.checkNotNullParameter(fileStore, "fileStore");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        this.profileImageCommand = profileImageCommand;
        this.fileStore = fileStore;
        this.preferencesStore = preferencesStore;
        this.localStore = localStore;
        this.imagesByCustomerId = new LinkedHashMap<>();
    }
}
