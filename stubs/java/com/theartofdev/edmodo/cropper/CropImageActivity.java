/*
 * Stand-in for the image cropper library's crop screen (outside code that no registry serves). It
 * crops without asking: the source image is cut to the options' aspect ratio around its centre,
 * scaled to fit inside the requested output size (RESIZE_INSIDE), written as a JPEG to the cache
 * folder and passed back as a CropImage.ActivityResult under "CROP_IMAGE_EXTRA_RESULT".
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : bundle.<Uri>getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropImageOptions options = bundle == null ? null : bundle.<CropImageOptions>getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        if (options == null) {
            options = new CropImageOptions();
        }
        Intent result = new Intent();
        try {
            Uri output = crop(source, options);
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(output, null));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(null, e));
            setResult(204, result);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageOptions options) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot read the image " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.fixAspectRatio) {
            // the largest centred area with the options' aspect ratio
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                width = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
            } else {
                height = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        // Only RESIZE_INSIDE is applied here; the library also honours SAMPLING, RESIZE_FIT and
        // RESIZE_EXACT, which in this stub leave the crop at its full size.
        if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_INSIDE
                && options.outputRequestWidth > 0 && options.outputRequestHeight > 0
                && (width > options.outputRequestWidth || height > options.outputRequestHeight)) {
            float scale = Math.min((float) options.outputRequestWidth / width, (float) options.outputRequestHeight / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 90 into a cache temp file; the library takes the format,
            // quality and output uri from its options, with these as defaults.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
