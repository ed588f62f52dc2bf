/*
 * Static helpers that share no state: AndroidX wrappers for fonts, HTML, tints and bitmaps,
 * null-safe reads of an offer's first presentation, argument checks, calls into the analytics
 * library, and a Parcel format made of tagged fields. Writers emit one header per field; object
 * and variable-length fields reserve a size slot and fill it in once the payload is written. The
 * field readers take a header int that the caller has already read and call getSize to consume or
 * learn the size, which they then use to skip or re-align. Reading an object therefore goes
 * readHeader, then one read per field, then checkEnd.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.MediaPhraseJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import java.util.List;
import java.util.Map;

/**
 * Static helpers that the code calls under this one name: fonts, HTML text, image tints and
 * bitmaps, the offer fields that analytics and terms read, argument checks, the field-by-field
 * parcel format of the app/common/internal parcelables, and the hand-over of analytics events.
 */
public final class FontLoader {
    /** Id of the header that opens a parcelled object. */
    public static final int OBJECT_HEADER = 20293;

    /**
     * Private, so no instance can be made outside the class.
     */
    private FontLoader() {
    }

    // ---- fonts, text, images

    public static Typeface loadFont(Context context, int fontResId) {
        // loadFont and getFont give the same result; both go straight to ResourcesCompat.getFont.
        return ResourcesCompat.getFont(context, fontResId);
    }

    public static Typeface getFont(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }

    public static Spanned fromHtml(String html, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(html, flags, imageGetter, tagHandler);
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // Setting all three default bits (1|2|4 = 7) means the intrinsic size and no required
        // config, so a BitmapDrawable whose bitmap already has that size comes back as its own
        // bitmap.
        return toBitmap(drawable, 0, 0, null, 7);
    }

    /**
     * Draws the drawable into a bitmap. Bits of defaults: 1 width, 2 height, 4 config; a default
     * width or height is the drawable's own, a default config is ARGB_8888.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config, int defaults) {
        // When a bit is set, the value passed for that parameter is ignored; e.g. defaults 1 with
        // height 100 keeps height 100 but takes the intrinsic width.
        if ((defaults & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaults & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        if ((defaults & 4) != 0) {
            config = null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null config accepts any bitmap config, so the drawable's bitmap is reused whenever
            // it exists and no config was asked for.
            if (bitmap != null && (config == null || bitmap.getConfig() == config)) {
                if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                    // No copy is made here: the caller gets the drawable's own Bitmap.
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
        // The bounds are copied before setBounds because getBounds may return the drawable's own
        // Rect, and they are restored afterwards so the drawable is placed as before wherever else
        // it is drawn.
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }

    /** Position of value in the array, or -1. */
    public static int indexOf(int value, int[] values) {
        // Linear scan that returns the first match; an empty array gives -1. E.g. indexOf(5, {3,
        // 5, 5}) is 1.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    // ---- offers

    private static PresentationJO firstPresentation(OfferJO offer) {
        // A null offer, null media, or a null or empty list all give null, so the public getters
        // need no checks of their own.
        MediaJO media = offer != null ? offer.getMedia() : null;
        List<PresentationJO> list = media != null ? media.getPresentationList() : null;
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    /** The headline (first phrase) of the offer's first presentation, or null. */
    public static String getTitle(OfferJO offer) {
        PresentationJO presentation = firstPresentation(offer);
        MediaPhraseJO phrases = presentation != null ? presentation.getMediaPhrases() : null;
        // Null when there is no presentation or it has no phrases.
        return phrases != null ? phrases.get1() : null;
    }

    public static String getOfferTitle(OfferJO offer) {
        // Same result as getTitle.
        return getTitle(offer);
    }

    /** The presentation point of the offer's first presentation, or null. */
    public static String getPresentationPoint(OfferJO offer) {
        PresentationJO presentation = firstPresentation(offer);
        return presentation != null ? presentation.getPresentationPoint() : null;
    }

    public static String getPlacementPoint(OfferJO offer) {
        return getPresentationPoint(offer);
    }

    // ---- checks

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        // Returning the value lets the check sit inline in an assignment.
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean equal(Object a, Object b) {
        // a == b covers both-null and same-instance; otherwise equals decides, so equal(null, x)
        // is false for a non-null x and x.equals is never called.
        return a == b || (a != null && a.equals(b));
    }

    // ---- analytics: states and actions with their context data go to the mobile analytics
    // library, which init gives the application's context before any tracking call.

    public static void init(Context context) {
        Config.setContext(context);
    }

    @SuppressWarnings("unchecked")
    public static void trackState(String name, Map<String, ?> data) {
        // The unchecked cast only changes the static type; it neither copies nor converts the map.
        Analytics.trackState(name, (Map<String, Object>) data);
    }

    @SuppressWarnings("unchecked")
    public static void trackAction(String name, Map<String, ?> data) {
        Analytics.trackAction(name, (Map<String, Object>) data);
    }

    // ---- parcel fields: each field is a header int (size << 16 | id), or id | 0xffff0000 followed
    // by the size as an int, then the payload.

    private static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xffff or more take the long form, because a short header with 0xffff in its
        // upper half would read back as the long-form marker. E.g. 70000 bytes for id 3 writes
        // 0xffff0003, then 70000.
        if (size >= 0xffff) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
        } else {
            // Short form: an int field with id 3 gives (4 << 16) | 3 = 262147.
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a header with a size to be filled in later; returns where the payload starts. */
    private static int beginField(Parcel parcel, int id) {
        // Always the long form, since the size is not known yet; the zero is a placeholder.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        // The returned start points just after the size slot, so that slot is at start - 4.
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Seeks back to the placeholder, writes the payload length, then returns to the end so
        // later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int startObject(Parcel parcel) {
        // Objects use the same reserve-and-patch framing under OBJECT_HEADER instead of a field
        // id; the returned start must go to endObject after the last field has been written.
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void endObject(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // Booleans are stored as an int, 1 or 0, so their payload is 4 bytes like an int's.
        parcel.writeInt(value ? 1 : 0);
    }

    private static boolean writeNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null) {
            // Returns true when there is nothing more to write because the value is null. With
            // writeNull the field is still recorded, with size 0, which the readers turn back into
            // null; without it the field is left out entirely.
            return false;
        }
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
        return true;
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (writeNull(parcel, id, binder, writeNull)) {
            return;
        }
        // A binder's encoded size is not known in advance, so the framed form fills it in
        // afterwards.
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(binder);
        finishField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (writeNull(parcel, id, bundle, writeNull)) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(bundle);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNull(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginField(parcel, id);
        // Whatever the object writes becomes the field's size, which readParcelable later uses to
        // re-align.
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        if (writeNull(parcel, id, values, writeNull)) {
            return;
        }
        int start = beginField(parcel, id);
        // Payload: the element count, then for each element either a 0 flag for null, or a 1 flag,
        // a length slot and the element's data.
        parcel.writeInt(values.length);
        for (T value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // each element carries its own length so that it can be read back in place
                parcel.writeInt(1);
                int elementStart = parcel.dataPosition();
                parcel.writeInt(0);
                value.writeToParcel(parcel, flags);
                int end = parcel.dataPosition();
                parcel.setDataPosition(elementStart);
                // The length excludes its own 4-byte slot, matching readParcelableArray, which
                // measures from the position just after the length.
                parcel.writeInt(end - elementStart - 4);
                parcel.setDataPosition(end);
            }
        }
        finishField(parcel, start);
    }

    /** Size of the field whose header was just read (a long-form header reads its size here). */
    public static int getSize(Parcel parcel, int header) {
        // All sixteen upper bits set marks the long form, whose size is the next int; reading it
        // advances the parcel, so getSize must be called exactly once per header.
        if ((header & 0xffff0000) == 0xffff0000) {
            return parcel.readInt();
        }
        // Otherwise the size is the upper half; e.g. header 262147 gives 4.
        return (header >> 16) & 0xffff;
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = getSize(parcel, header);
        int start = parcel.dataPosition();
        // The low half must be OBJECT_HEADER; anything else means the parcel is not positioned at
        // an object written by startObject.
        if ((header & 0xffff) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a size so large that start + size overflows to a negative int; end >
        // dataSize catches a size larger than the bytes present.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void checkEnd(Parcel parcel, int end) {
        // Given the end from readHeader once all fields have been read; ending short of it or past
        // it both throw.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = getSize(parcel, header);
        // Moves past the payload without reading it, so a reader can pass over ids it does not
        // handle.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read only to consume a long-form size int; the payload length is fixed.
        getSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        getSize(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        getSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = getSize(parcel, header);
        // Size 0 is what writeNull records for a null value.
        if (size == 0) {
            return null;
        }
        return parcel.readStrongBinder();
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = getSize(parcel, header);
        if (size == 0) {
            return null;
        }
        // The bundle's contents are unmarshalled with this class's own class loader.
        return parcel.readBundle(FontLoader.class.getClassLoader());
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = getSize(parcel, header);
        if (size == 0) {
            return null;
        }
        return parcel.createIntArray();
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = getSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        // Re-aligns to the recorded end whatever the creator consumed, so a creator that reads
        // less does not shift later fields.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = getSize(parcel, header);
        if (size == 0) {
            return null;
        }
        // end is fixed before the count is read, so the final seek lands after the whole field.
        int end = parcel.dataPosition() + size;
        int count = parcel.readInt();
        T[] values = creator.newArray(count);
        for (int i = 0; i < count; i++) {
            // A 0 flag leaves the slot as creator.newArray made it.
            if (parcel.readInt() != 0) {
                int length = parcel.readInt();
                int start = parcel.dataPosition();
                values[i] = creator.createFromParcel(parcel);
                // Each element is re-aligned by its own recorded length.
                parcel.setDataPosition(start + length);
            }
        }
        parcel.setDataPosition(end);
        return values;
    }
}
