/*
 * Carries a text field's input, hint, error text and focus across a save and restore, and wraps
 * the parent layout's own state in superState so that it is passed on too. writeToParcel and the
 * Parcel constructor, which CREATOR calls, must write and read the fields in the same order, or
 * each field reads back another's value.
 */
package app.components.resources.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text field's saved state: its input, hint, error and focus, over the state of the layout
 * that holds it.
 */
public final class SavedState implements Parcelable {
    public final String inputText;
    public final String hintText;
    public final String errorText;
    public final boolean hasFocus;
    public final Parcelable superState;

    public SavedState(String inputText, String hintText, String errorText, boolean hasFocus, Parcelable superState) {
        this.inputText = inputText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.hasFocus = hasFocus;
        this.superState = superState;
    }

    SavedState(Parcel in) {
        this.inputText = in.readString();
        this.hintText = in.readString();
        this.errorText = in.readString();
        // Focus travels as an int, 1 for true and 0 for false; any nonzero value reads back as
        // true.
        this.hasFocus = in.readInt() != 0;
        this.superState = in.readParcelable(SavedState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(inputText);
        out.writeString(hintText);
        out.writeString(errorText);
        out.writeInt(hasFocus ? 1 : 0);
        out.writeParcelable(superState, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
