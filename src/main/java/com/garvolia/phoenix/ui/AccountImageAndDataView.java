package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import app.common.ui.AccountNameData;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.ui.common.AccountType;
import e.a.a.f.goal.GoalAccountImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One account as a row: the profile image(s) of its holder (two for a joint account), its name
 * and its number, and an optional image on the right. The images are fetched by the screen: it
 * gets a call of the image-fetch listener whenever new account data is shown, and hands the
 * result back through setImageFromApiResponse.
 */
public final class AccountImageAndDataView extends ConstraintLayout {
    public AccountData accountData;
    public Function0<Unit> imageFetchListener;

    /** An image that was fetched for an account row. */
    public static class ImageData {
        /** The image as base64 text, as the profile-image service returns it. */
        public final String image;
        /** The image already decoded, where the caller holds it as a bitmap. */
        public Bitmap bitmap;

        public ImageData(String image) {
            this.image = image;
        }

        public Bitmap toBitmap() {
            if (bitmap != null) {
                return bitmap;
            }
            if (image == null || image.isEmpty()) {
                return null;
            }
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /** The profile image of the holder whose customer or account id is given. */
    public static final class ImageApiResponse extends ImageData {
        public final String accountId;

        public ImageApiResponse(String accountId, String image) {
            super(image);
            this.accountId = accountId;
        }

        public ImageApiResponse(String accountId, Bitmap bitmap) {
            super((String) null);
            this.accountId = accountId;
            this.bitmap = bitmap;
        }
    }

    /** The image of a savings goal. */
    public static final class GoalImage extends ImageData {
        public GoalImage(String image) {
            super(image);
        }
    }

    /** The signed-in user as a holder of the account. */
    public static class CurrentUserData implements Parcelable {
        public final String firstName;
        public final String customerId;
        public final UserRole role;
        public final String accountId;

        public CurrentUserData(String firstName, String customerId, UserRole role, String accountId) {
            this.firstName = firstName;
            this.customerId = customerId;
            this.role = role;
            this.accountId = accountId;
        }

        /** The account customer id (the customer's id on this account), as the alert screens read it. */
        public String getAccountCustomerId() {
            return customerId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(firstName);
            parcel.writeString(customerId);
            parcel.writeString(role != null ? role.name() : null);
            parcel.writeString(accountId);
        }

        public static final Creator<CurrentUserData> CREATOR = new Creator<CurrentUserData>() {
            @Override
            public CurrentUserData createFromParcel(Parcel parcel) {
                String firstName = parcel.readString();
                String customerId = parcel.readString();
                String role = parcel.readString();
                return new CurrentUserData(firstName, customerId, role != null ? UserRole.valueOf(role) : null, parcel.readString());
            }

            @Override
            public CurrentUserData[] newArray(int size) {
                return new CurrentUserData[size];
            }
        };

        /** Equal when all four fields are (the account rows compare their data by value). */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof CurrentUserData)) {
                return false;
            }
            CurrentUserData other = (CurrentUserData) obj;
            return java.util.Objects.equals(firstName, other.firstName) && java.util.Objects.equals(customerId, other.customerId)
                    && role == other.role && java.util.Objects.equals(accountId, other.accountId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(firstName, customerId, role, accountId);
        }
    }

    /** The primary card holder as the current user. */
    public static final class PrimaryUserData extends CurrentUserData {
        public PrimaryUserData(String firstName, String customerId, UserRole role, String accountId) {
            super(firstName, customerId, role, accountId);
        }
    }

    /** The other holder of a joint account. */
    public static final class OtherUserData implements Parcelable {
        public final String name;
        public final String customerId;

        public OtherUserData(String name, String customerId) {
            this.name = name;
            this.customerId = customerId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeString(customerId);
        }

        public static final Creator<OtherUserData> CREATOR = new Creator<OtherUserData>() {
            @Override
            public OtherUserData createFromParcel(Parcel parcel) {
                return new OtherUserData(parcel.readString(), parcel.readString());
            }

            @Override
            public OtherUserData[] newArray(int size) {
                return new OtherUserData[size];
            }
        };

        @Override
        public boolean equals(Object obj) {
            return obj instanceof OtherUserData && java.util.Objects.equals(name, ((OtherUserData) obj).name)
                    && java.util.Objects.equals(customerId, ((OtherUserData) obj).customerId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(name, customerId);
        }
    }

    /** What a row shows: name and number, kind of account, its holders, and the goal it funds. */
    public static final class AccountData implements Parcelable {
        public final AccountNameData accountNameData;
        public final ProductCategory accountType;
        public final CurrentUserData currentUser;
        public final OtherUserData otherUser;
        public final GoalAccountImageData goalData;

        public AccountData(AccountNameData accountNameData, ProductCategory accountType,
                           CurrentUserData currentUser, OtherUserData otherUser, GoalAccountImageData goalData) {
            this.accountNameData = accountNameData;
            this.accountType = accountType;
            this.currentUser = currentUser;
            this.otherUser = otherUser;
            this.goalData = goalData;
        }

        /**
         * Bits 2, 3 and 4 of defaults leave the current user, the other user and the goal unset.
         */
        public AccountData(AccountNameData accountNameData, ProductCategory accountType,
                           CurrentUserData currentUser, OtherUserData otherUser, GoalAccountImageData goalData,
                           int defaults) {
            this(accountNameData, accountType,
                    (defaults & 4) != 0 ? null : currentUser,
                    (defaults & 8) != 0 ? null : otherUser,
                    (defaults & 16) != 0 ? null : goalData);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(accountNameData, flags);
            parcel.writeString(accountType != null ? accountType.name() : null);
            parcel.writeParcelable(currentUser, flags);
            parcel.writeParcelable(otherUser, flags);
            parcel.writeParcelable(goalData, flags);
        }

        public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
            @Override
            public AccountData createFromParcel(Parcel parcel) {
                ClassLoader loader = AccountData.class.getClassLoader();
                AccountNameData name = parcel.readParcelable(loader);
                String type = parcel.readString();
                CurrentUserData currentUser = parcel.readParcelable(loader);
                OtherUserData otherUser = parcel.readParcelable(loader);
                GoalAccountImageData goal = parcel.readParcelable(loader);
                return new AccountData(name, type != null ? ProductCategory.valueOf(type) : null, currentUser, otherUser, goal);
            }

            @Override
            public AccountData[] newArray(int size) {
                return new AccountData[size];
            }
        };

        /**
         * Equal when all five fields are: AccountsListItem compares rows by their data, and the
         * scheduled and pending screen reselects its accounts only when the fetched list differs.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof AccountData)) {
                return false;
            }
            AccountData other = (AccountData) obj;
            return java.util.Objects.equals(accountNameData, other.accountNameData) && accountType == other.accountType
                    && java.util.Objects.equals(currentUser, other.currentUser) && java.util.Objects.equals(otherUser, other.otherUser)
                    && java.util.Objects.equals(goalData, other.goalData);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(accountNameData, accountType, currentUser, otherUser, goalData);
        }

        /** The current user's place on the account, under the name the alert screens read it by. */
        public CurrentUserData getCustomerAccount() {
            return currentUser;
        }
    }

    public AccountImageAndDataView(Context context) {
        this(context, null);
    }

    public AccountImageAndDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountImageAndDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_account_image_and_data, this, true);
    }

    public CompositeAccountImageView getProfileImageView() {
        return findViewById(R.id.account_image_and_data_image);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.account_image_and_data_title)).setText(title);
    }

    /** A null or empty description hides its line. */
    public void setDescription(String description) {
        TextView view = findViewById(R.id.account_image_and_data_description);
        view.setText(description);
        view.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setRightImageResource(int drawableResId, String contentDescription) {
        ImageView view = findViewById(R.id.account_image_and_data_right_image);
        view.setImageResource(drawableResId);
        view.setContentDescription(contentDescription);
        view.setVisibility(View.VISIBLE);
    }

    public void setRightImageOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.account_image_and_data_right_image).setOnClickListener(listener);
    }

    public void setImageFetchListener(Function0<Unit> listener) {
        this.imageFetchListener = listener;
    }

    /**
     * Shows the account's name and number and the holders' initials, then asks the screen for
     * their images.
     */
    public void setAccountAndImageViewData(AccountData data) {
        this.accountData = data;
        AccountNameData name = data.accountNameData;
        setTitle(name != null ? name.title : null);
        setDescription(name != null ? name.subtitle : null);
        CompositeAccountImageView imageView = getProfileImageView();
        boolean joint = data.otherUser != null;
        imageView.setJointAccount(joint);
        String initialsOf = app.util2.ExtensionsKt.initialsOf(data.currentUser != null && data.currentUser.firstName != null
                ? data.currentUser.firstName : (name != null ? name.title : null));
        imageView.onAccountTypeSelected(initialsOf, joint ? AccountType.JOINT_USER : AccountType.NORMAL);
        if (joint) {
            imageView.setSecondaryProfileImage(app.util2.ExtensionsKt.initialsOf(data.otherUser.name), AccountType.JOINT_PARTNER);
        }
        if (imageFetchListener != null) {
            imageFetchListener.invoke();
        }
    }

    /**
     * Places a fetched image: the other holder's when its customer id matches, else the current
     * holder's.
     */
    public void setImageFromApiResponse(ImageApiResponse response) {
        lastImageResponse = response;
        Bitmap bitmap = response.toBitmap();
        if (bitmap == null) {
            return;
        }
        AccountData data = this.accountData;
        if (data != null && data.otherUser != null && response.accountId != null
                && response.accountId.equals(data.otherUser.customerId)) {
            getProfileImageView().setSecondaryImageFromBitmap(bitmap);
        } else {
            setImageFromBitmap(bitmap);
        }
    }

    public void setImageFromBitmap(Bitmap bitmap) {
        getProfileImageView().setImageFromBitmap(bitmap);
    }
    /** The right-hand icon a row goes back to when it is not selected; 0 shows none. */
    public int defaultStatusIcon;

    /** Shows a status icon (a selection mark) on the right, with its description. */
    public void showStatusIcon(int drawableResId, String contentDescription) {
        setRightImageResource(drawableResId, contentDescription);
    }

    /** Puts the given icon on the right (0 hides it), with its description and click listener. */
    public void setStatusIcon(int drawableResId, String contentDescription, View.OnClickListener listener) {
        if (drawableResId == 0) {
            ImageView view = findViewById(R.id.account_image_and_data_right_image);
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        } else {
            setRightImageResource(drawableResId, contentDescription);
        }
        if (listener != null) {
            setRightImageOnClickListener(listener);
        }
    }

    /** The right-hand icon (e.g. the drop-down arrow of an account picker). */
    public void setRightIcon(int drawableResId, String contentDescription) {
        setRightImageResource(drawableResId, contentDescription);
    }

    /**
     * A fetched image of either kind: an API response is placed as above, any other (a goal's
     * picture) goes to the current holder.
     */
    public void setImageFromApiResponse(ImageData data) {
        if (data instanceof ImageApiResponse) {
            setImageFromApiResponse((ImageApiResponse) data);
            return;
        }
        Bitmap bitmap = data.toBitmap();
        if (bitmap != null) {
            setImageFromBitmap(bitmap);
        }
    }

    /** The response placed last by setImageFromApiResponse. */
    private ImageApiResponse lastImageResponse;

    public String getTitle() {
        return ((TextView) findViewById(R.id.account_image_and_data_title)).getText().toString();
    }

    public String getDescription() {
        return ((TextView) findViewById(R.id.account_image_and_data_description)).getText().toString();
    }

    public AccountData getAccountAndImageViewData() {
        return accountData;
    }

    public ImageApiResponse getImageFromApiResponse() {
        return lastImageResponse;
    }

    /** The action icon on the right (the account picker's drop-down arrow). */
    public void setActionIcon(int drawableResId, String contentDescription) {
        setRightIcon(drawableResId, contentDescription);
    }

    /** The icon on the right, under the name the alert category screen gives it. */
    public void setIcon(int drawableResId, String contentDescription) {
        setRightImageResource(drawableResId, contentDescription);
    }

    /** An account's image as a fetch hands it back to the account picker. */
    public static final class ImageFetchResult extends ImageData {
        public ImageFetchResult(String image) {
            super(image);
        }
    }
}
