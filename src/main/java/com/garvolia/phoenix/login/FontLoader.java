package com.garvolia.phoenix.login;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns the banner's HTML text into styled text (hands on to HtmlCompat).
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
