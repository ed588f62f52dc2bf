/*
 * Carries the arguments that open a message screen between Android components as a Parcelable: a
 * toolbar title resource, an account id, a topic subtype and topic content. writeToParcel and the
 * CREATOR write and read these four fields in one fixed order: int, string, subtype value as a
 * string, then serializable content. Equality, hash and text form cover the same four fields, so
 * two instances with equal fields count as one in sets and maps.
 */
package app.messages.thread;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvolia.phoenix.api.swagger.models.Topic;
import com.garvolia.phoenix.api.swagger.models.TopicContent;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageDetails implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances; the creator ignores its marker
     * argument, which is passed as null.
     */
    public static final MessageDetailsCreator CREATOR = new MessageDetailsCreator(null);
    public static final class MessageDetailsCreator implements Parcelable.Creator<MessageDetails> {

        public MessageDetailsCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public MessageDetails createFromParcel(Parcel parel) {
            // Reads in exactly the order writeToParcel wrote: title resource, account id, subtype
            // value turned back into the enum, then content. Changing one side without the other
            // shifts every later field.
            return new MessageDetails(parel.readInt(), parel.readString(), Topic.SubtypeEnum.fromValue(parel.readString()), (TopicContent) parel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public MessageDetails[] newArray(int size) {
            return new MessageDetails[size];
        }
    }

    public int toolbarTitleResId;
    public final String accountId;
    public final Topic.SubtypeEnum messageType;
    public final TopicContent topicContent;

    // Each set bit of defaultsMask (2, 4, 8) leaves the matching optional argument null.
    public MessageDetails(int toolbarTitleResId, String accountId, Topic.SubtypeEnum messageType, TopicContent topicContent, int defaultsMask) {
        // Example: a mask of 6 (2 + 4) passes accountId and messageType as null and keeps
        // topicContent. No bit controls toolbarTitleResId, so it is always kept.
        this(toolbarTitleResId,
                (defaultsMask & 2) != 0 ? null : accountId,
                (defaultsMask & 4) != 0 ? null : messageType,
                (defaultsMask & 8) != 0 ? null : topicContent);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageDetails) {
                MessageDetails messageDetails = (MessageDetails) obj;
                return toolbarTitleResId == messageDetails.toolbarTitleResId &&
                        Objects.equals(accountId, messageDetails.accountId) &&
                        Objects.equals(messageType, messageDetails.messageType) &&
                        Objects.equals(topicContent, messageDetails.topicContent);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31, and null counts as 0. For title 5 with all
        // other fields null: 5 * 31 = 155, then ((155 + 0) * 31 + 0) * 31 + 0 = 148955.
        int i = toolbarTitleResId * 31;
        String str = accountId;
        int hashCode = str != null ? str.hashCode() : 0;
        Topic.SubtypeEnum subtypeEnum = messageType;
        int hashCode2 = subtypeEnum != null ? subtypeEnum.hashCode() : 0;
        TopicContent topicContent = this.topicContent;
        return ((((i + hashCode) * 31) + hashCode2) * 31) + (topicContent != null ? topicContent.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MessageDetailsData(toolbarTitleResId=");
        sb.append(toolbarTitleResId);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(", messageType=");
        sb.append(messageType);
        sb.append(", topicContent=");
        sb.append(topicContent);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.toolbarTitleResId);
        parcel.writeString(this.accountId);
        Topic.SubtypeEnum subtypeEnum = this.messageType;
        // The subtype goes out as its string value, or null when unset, so that createFromParcel's
        // fromValue can turn it back.
        parcel.writeString(subtypeEnum != null ? subtypeEnum.getValue() : null);
        parcel.writeSerializable(this.topicContent);
    }

    public MessageDetails(int toolbarTitleResId, String accountId, Topic.SubtypeEnum messageType, TopicContent topicContent) {
        this.toolbarTitleResId = toolbarTitleResId;
        this.accountId = accountId;
        this.messageType = messageType;
        this.topicContent = topicContent;
    }
}
