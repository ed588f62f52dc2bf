/*
 * Holds a named group of biller references and carries it through an Android Parcel; equality and
 * hashing use both the name and the payee list.
 */
package app.payee.list;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.ExtensionsKt;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.BillerReference;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentPayeeCategory implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final String name;
    public final List<BillerReference> payees;

    public BillPaymentPayeeCategory(String name,
                                    List<? extends BillerReference> payees) {
        super();
        this.name = name;
        // Keeps the caller's list object itself, not a copy, so later changes to that list show
        // through this category.
        this.payees = (List) payees;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is name then list; createFromParcel reads in the same order, so both
        // sides must change together.
        parcel.writeString(this.name);
        parcel.writeList((List) this.payees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newBuilder("BillPaymentPayeeCategory(name=");
        builder.append(this.name);
        builder.append(", payees=");
        builder.append(this.payees);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Name hash times 31 plus list hash, with null counting 0; a null name with an empty list
        // gives 0*31 + 1 = 1, since an empty List hashes to 1.
        int result = (name != null ? (name.hashCode() ): 0) * 31;
        List payees = this.payees;
        return result + (payees != null ? payees.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BillPaymentPayeeCategory) {
                BillPaymentPayeeCategory other2 = (BillPaymentPayeeCategory) other;
                if (Intrinsics.areEqual(this.name, other2.name)
                        && Intrinsics.areEqual(this.payees, other2.payees)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            String name = ExtensionsKt.readStringSafely(parcel);
            ArrayList payees = new ArrayList();
            // The payee list is read with BillerReference's class loader so that its elements can
            // be rebuilt as that type.
            parcel.readList(payees, BillerReference.class.getClassLoader());
            return new BillPaymentPayeeCategory(name, payees);
        }

        @Override
        public Object[] newArray(int size) {
            return new BillPaymentPayeeCategory[size];
        }
    }
}
