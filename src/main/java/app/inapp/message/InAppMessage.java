/*
 * A Parcelable value describing one in-app message: id, category, title, description, up to three
 * optional calls to action, an icon URL, the pages it targets and a frequency. The constructor
 * rejects null for every field except the three calls to action. writeToParcel and
 * InAppMessageCreator share one field order. In it, each present CallToAction's own layout is
 * nested behind a 0/1 flag, and the page list is written as a count followed by names. Equality
 * and hashing cover all ten fields.
 */
package app.inapp.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InAppMessage implements Parcelable {
    public final String messageId;
    public final InAppMessageJO.CategoryEnum category;
    public final String title;
    public final String description;
    /**
     * The three CTA fields may be null. Each is written to the parcel behind a presence flag.
     */
    public final CallToAction primaryCta;
    public final CallToAction secondaryCta;
    public final CallToAction dismissCta;
    public final String iconUrl;
    /**
     * The list passed to the constructor is stored as-is rather than copied, so later changes to
     * it show here and in equals and hashCode.
     */
    public final List<InAppMessageJO.PagesEnum> pages;
    public final InAppMessageJO.FrequencyEnum frequency;
    public static final Creator CREATOR = new InAppMessageCreator();

    public InAppMessage(String id, InAppMessageJO.CategoryEnum categoryType
            , String title, String description, CallToAction primaryCTA
            , CallToAction secondaryCTA, CallToAction dismissCTA, String iconUrl
            , List<? extends InAppMessageJO.PagesEnum> pages, InAppMessageJO.FrequencyEnum frequency) {
        // Each of these seven checks throws at once on null. primaryCTA, secondaryCTA and
        // dismissCTA are the only arguments left unchecked.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(categoryType, "categoryType");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(iconUrl, "iconUrl");
        Intrinsics.checkParameterIsNotNull(pages, "pages");
        Intrinsics.checkParameterIsNotNull(frequency, "frequency");
        this.messageId = id;
        this.category = categoryType;
        this.title = title;
        this.description = description;
        this.primaryCta = primaryCTA;
        this.secondaryCta = secondaryCTA;
        this.dismissCta = dismissCTA;
        this.iconUrl = iconUrl;
        // The unchecked cast only narrows the element type; the same list object is kept.
        this.pages = (List<InAppMessageJO.PagesEnum>) pages;
        this.frequency = frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "InAppMessagingData(id=" + this.messageId + ", categoryType=" + this.category + ", title="
                + this.title + ", description=" + this.description + ", primaryCTA=" + this.primaryCta + ", secondaryCTA=" + this.secondaryCta + ", dismissCTA=" + this.dismissCta + ", iconUrl=" + this.iconUrl + ", pages=" + this.pages + ", frequency=" + this.frequency + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.messageId);
        // category is non-null by construction, so its name is written with no presence flag;
        // frequency is written the same way at the end.
        parcel.writeString(this.category.name());
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // A present CTA writes 1 followed by its own five-part layout, and an absent one writes a
        // lone 0. The creator reads this same flag before handing off to CallToAction.CREATOR.
        CallToAction cta = this.primaryCta;
        if (cta != null) {
            parcel.writeInt(1);
            cta.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        cta = this.secondaryCta;
        if (cta != null) {
            parcel.writeInt(1);
            cta.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        cta = this.dismissCta;
        if (cta != null) {
            parcel.writeInt(1);
            cta.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.iconUrl);
        // The size is written first so the reader knows how many names follow. For example, a
        // two-page list writes 2 and then the two constant names in list order.
        Collection<InAppMessageJO.PagesEnum> pageList = this.pages;
        parcel.writeInt(pageList.size());
        Iterator<InAppMessageJO.PagesEnum> iterator = pageList.iterator();

        while(iterator.hasNext()) {
            InAppMessageJO.PagesEnum page = iterator.next();
            parcel.writeString(page.name());
        }

        parcel.writeString(this.frequency.name());
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InAppMessage) {
                InAppMessage data = (InAppMessage)o;
                // Pages are compared with List equality, which depends on order, so the same pages
                // in a different order make two messages unequal.
                if (!Intrinsics.areEqual(this.messageId, data.messageId) || !Intrinsics.areEqual(this.category, data.category) || !Intrinsics.areEqual(this.title, data.title) || !Intrinsics.areEqual(this.description, data.description) || !Intrinsics.areEqual(this.primaryCta, data.primaryCta) || !Intrinsics.areEqual(this.secondaryCta, data.secondaryCta) || !Intrinsics.areEqual(this.dismissCta, data.dismissCta) || !Intrinsics.areEqual(this.iconUrl, data.iconUrl) || !Intrinsics.areEqual(this.pages, data.pages) || !Intrinsics.areEqual(this.frequency, data.frequency)) {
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
        // Uses the same multiply-by-31 chain as CallToAction, over ten fields. Only the three CTA
        // checks can take the null branch, since the constructor forbids null elsewhere.
        int n = messageId != null? messageId.hashCode(): 0;
        n = (n + 0) * 31;
        int n2 = category != null? category.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = title != null? title.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = description != null? description.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = primaryCta != null? primaryCta.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = secondaryCta != null? secondaryCta.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = dismissCta != null? dismissCta.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = iconUrl != null? iconUrl.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = pages != null? pages.hashCode(): 0;
        n = (n + n2) * 31;
        n2 = frequency != null? frequency.hashCode(): 0;
        return n + n2;
    }

    public static final class InAppMessageCreator implements Creator {
        public InAppMessageCreator() {}

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Every read here mirrors a write in writeToParcel in the same position, so a change
            // to either method must be made in both.
            String id = in.readString();
            // Enum.valueOf throws if the stored name matches no constant, which includes names
            // from a differently built enum.
            InAppMessageJO.CategoryEnum category = Enum.valueOf(InAppMessageJO.CategoryEnum.class, in.readString());
            String title = in.readString();
            String description = in.readString();
            CallToAction primaryCta = in.readInt() != 0 ? (CallToAction) CallToAction.CREATOR.createFromParcel(in) : null;
            CallToAction secondaryCta = in.readInt() != 0 ? (CallToAction) CallToAction.CREATOR.createFromParcel(in) : null;
            CallToAction dismissCta = in.readInt() != 0 ? (CallToAction) CallToAction.CREATOR.createFromParcel(in) : null;
            String iconUrl = in.readString();
            // The loop counts down from the stored size. A count of 0 gives an empty list. A
            // negative count would make the ArrayList constructor throw before any page is read.
            int count = in.readInt();
            ArrayList<InAppMessageJO.PagesEnum> pages = new ArrayList<>(count);
            for (; count != 0; count--) {
                pages.add(Enum.valueOf(InAppMessageJO.PagesEnum.class, in.readString()));
            }
            InAppMessageJO.FrequencyEnum frequency = Enum.valueOf(InAppMessageJO.FrequencyEnum.class, in.readString());
            // The constructor checks the non-null fields again, so a null id, title, description
            // or iconUrl read from the parcel fails here.
            return new InAppMessage(id, category, title, description, primaryCta, secondaryCta, dismissCta, iconUrl, pages, frequency);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new InAppMessage[size];
        }
    }
}
