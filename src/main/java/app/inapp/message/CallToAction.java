/*
 * A Parcelable value holding a call-to-action's name, label, type, action and URL, any of which
 * may be null. writeToParcel and CallToActionCreator must agree on one field order: name, label, a
 * 0/1 flag before each enum, then url. Equality and the hash cover all five fields, so two
 * instances with equal fields are interchangeable.
 */
package app.inapp.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.InAppMessageCtaJO;

public final class CallToAction implements Parcelable {
    public final String name;
    public final String label;
    public final InAppMessageCtaJO.TypeEnum type;
    public final InAppMessageCtaJO.ActionEnum action;
    public final String url;
    public static final Creator CREATOR = new CallToActionCreator();

    public CallToAction(String name, String label, InAppMessageCtaJO.TypeEnum type, InAppMessageCtaJO.ActionEnum action, String url) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.action = action;
        this.url = url;
    }

    /**
     * Builds an instance with every field null. It writes as two null strings, two 0 flags and a
     * null url.
     */
    public CallToAction() {
        this((String)null, (String)null, (InAppMessageCtaJO.TypeEnum)null, (InAppMessageCtaJO.ActionEnum)null, (String)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CTAData(name=" + this.name + ", label=" + this.label + ", type=" + this.type + ", action=" + this.action + ", url=" + this.url + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        // Each enum is preceded by a presence flag so that a null value survives the round trip.
        // Only a present enum is written, by its constant name, so renaming a constant breaks
        // reading a parcel written before the rename.
        if (this.type != null) {
            parcel.writeInt(1);
            parcel.writeString(this.type.name());
        } else {
            parcel.writeInt(0);
        }

        if (this.action != null) {
            parcel.writeInt(1);
            parcel.writeString(this.action.name());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.url);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same object, false for a non-CallToAction, and otherwise true only
        // when all five fields are equal, with null equal to null.
        if (this != other) {
            if (other instanceof CallToAction) {
                CallToAction cta = (CallToAction)other;
                if (!Intrinsics.areEqual(this.name, cta.name) || !Intrinsics.areEqual(this.label, cta.label) || !Intrinsics.areEqual(this.type, cta.type) || !Intrinsics.areEqual(this.action, cta.action) || !Intrinsics.areEqual(this.url, cta.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and the running total is multiplied by 31 before each next
        // field is added. With all fields null the result is 0, and a name alone gives
        // name.hashCode() times 31 to the fourth power.
        int n = name != null? name.hashCode(): 0;
        n = (n + 0) * 31;
        int n2 = label != null? label.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = type != null? type.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = action != null? action.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = url != null? url.hashCode(): 0;
        return n + n2;
    }

    public static final class CallToActionCreator implements Creator {
        public CallToActionCreator() {}

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads follow the written order: name,
            // label, type flag and name, action flag and name, url. Enum.valueOf throws if a
            // stored name matches no constant.
            return new CallToAction(in.readString(), in.readString(),
                    in.readInt() != 0 ? Enum.valueOf(InAppMessageCtaJO.TypeEnum.class, in.readString()) : null,
                    in.readInt() != 0 ? Enum.valueOf(InAppMessageCtaJO.ActionEnum.class, in.readString()) : null,
                    in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return (Object[])(new CallToAction[size]);
        }
    }
}
