/*
 * Value type for an image call-to-action button: an image resource, a text resource and an
 * optional click listener. equals, hashCode and toString cover all three.
 */
package app.ui.common;

import android.view.View;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCtaButtonType {
    public final int imageRes;
    public final int textRes;
    public View.OnClickListener clickListener;

    public ImageCtaButtonType(int imageRes, int textRes, View.OnClickListener clickListener, int mask) {
        // When mask has the 4 bit set, the passed listener is dropped and stored as null; for
        // example, mask 4 with any listener gives clickListener null.
        clickListener = (mask & 4) != 0 ? null : clickListener;
        this.imageRes = imageRes;
        this.textRes = textRes;
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageCtaButtonType) {
                ImageCtaButtonType other = (ImageCtaButtonType) o;
                // Listeners are compared with their own equals, so two buttons with the same
                // resources but different listener instances are unequal unless the listener class
                // defines equality.
                if (this.imageRes == other.imageRes && this.textRes == other.textRes && Intrinsics.areEqual(this.clickListener, other.clickListener)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.imageRes;
        result = result * 31 + this.textRes;
        View.OnClickListener listener = this.clickListener;
        // Uses the usual 31-multiplier combination. A null listener contributes 0, in line with
        // equals treating two null listeners as equal.
        return result * 31 + (listener != null ? listener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppUtils.newStringBuilder("ImageCTAButtonType(image=").append(imageRes).append(", text=").append(textRes)
                .append(", clickListener=").append(clickListener).append(")").toString();
    }
}
