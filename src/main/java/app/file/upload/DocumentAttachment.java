/*
 * Value holder for one document to upload: its bytes, a content type string, a declared length and
 * a name. equals, hashCode and toString are built from all four fields.
 */
package app.file.upload;


import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DocumentAttachment {

    /**
     * contentLength is stored as given and is not checked against content.length.
     */
    public final byte[] content;
    public final String contentType;
    public final int contentLength;
    public final String name;

    public DocumentAttachment(byte[] content, String contentType, int contentLength, String name) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.content = content;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocumentAttachment)) return false;
        DocumentAttachment documentAttachment = (DocumentAttachment) obj;
        // areEqual calls equals on the byte arrays, which compares array identity, so two
        // attachments are equal only when they share the same content array.
        return Intrinsics.areEqual(this.content, documentAttachment.content) && Intrinsics.areEqual((Object) this.contentType, (Object) documentAttachment.contentType) &&
                this.contentLength == documentAttachment.contentLength && Intrinsics.areEqual((Object) this.name, (Object) documentAttachment.name);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: ((hash(content) * 31 + hash(contentType)) * 31 +
        // contentLength) * 31 + hash(name). For example, an empty content array hashes to 1 under
        // Arrays.hashCode.
        return ((((this.content != null ? Arrays.hashCode(this.content) : 0) * 31 +
                (this.contentType != null ? this.contentType.hashCode() : 0)) * 31 +
                this.contentLength) * 31) +
                (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocumentAttachment(content=");
        // Every byte is printed, so the string grows with the document size.
        builder.append(Arrays.toString(content));
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", contentLength=");
        builder.append(contentLength);
        builder.append(", name=");
        return builder.append(name).append(")").toString();
    }
}
