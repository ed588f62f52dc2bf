/*
 * Draws a bitmap through a bitmap shader clipped to a rectangle, a rounded rectangle or an oval,
 * with an optional stroked border whose color follows drawable state. When the bounds change,
 * updateShaderMatrix works out, for the chosen scale type, the area the image occupies and a
 * matrix mapping bitmap pixels onto it. draw rebuilds the shader lazily, only after that matrix is
 * flagged dirty. The borderSides entries mark which corners are rounded, and fillSquareCorners
 * patches the rest. wrap converts other drawables, including each layer of a layer drawable, into
 * this class.
 */
package e.a.a.f.roundedimage;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

public class RoundedImageDrawable extends Drawable {
    public final Bitmap bitmap;
    public final RectF bounds = new RectF();
    public final int bitmapHeight;
    public final int bitmapWidth;
    public final Paint bitmapPaint;
    public final Paint borderPaint;
    public final RectF destRect = new RectF();
    public final RectF srcRect = new RectF();
    /**
     * Image area shrunk by half the border width on each side, so a stroke centered on its edge
     * stays inside the image area.
     */
    public final RectF insetRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final RectF tempRect = new RectF();
    public Shader.TileMode tileModeX;
    /**
     * Both tile modes start as CLAMP; the shader matrix is applied only while both are still
     * CLAMP.
     */
    public Shader.TileMode tileModeY = tileModeX = Shader.TileMode.CLAMP;
    /**
     * Set whenever the matrix is recomputed so the next draw builds a new shader; it starts true
     * so the first draw always creates one.
     */
    public boolean shaderDirty = true;
    public float cornerRadius = 0.0f;
    /**
     * One entry per corner in the order top-left, top-right, bottom-right, bottom-left; true means
     * the corner is rounded and false means it is drawn square.
     */
    public final boolean[] borderSides = {true, true, true, true};
    public boolean circle = false;
    public float borderWidth = 0.0f;
    public ColorStateList borderColors = ColorStateList.valueOf(-16777216);
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public RoundedImageDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.srcRect.set(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint.setAntiAlias(true);
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColors.getColorForState(getState(), -16777216));
        this.borderPaint.setStrokeWidth(this.borderWidth);
    }

    public static RoundedImageDrawable create(Bitmap bitmap) {
        // A null bitmap yields null instead of the exception the constructor's getWidth call would
        // throw.
        if (bitmap != null) {
            return new RoundedImageDrawable(bitmap);
        }
        return null;
    }

    // Converts a drawable (recursively for layers) into a rounded drawable backed by a bitmap.
    public static Drawable wrap(Drawable drawable) {
        // A null drawable is returned as null, and a drawable that is already of this class is
        // returned unchanged.
        if (drawable != null) {
            if (drawable instanceof RoundedImageDrawable) {
                return drawable;
            }
            boolean isLayered = drawable instanceof LayerDrawable;
            int i = 0;
            if (isLayered) {
                // Each layer is replaced in place by its wrapped form and the same layer drawable
                // is returned; nested layers are handled by the recursive call.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                for (; i < numberOfLayers; i++) {
                    Drawable layer = layerDrawable.getDrawable(i);
                    layerDrawable.setDrawableByLayerId(layerDrawable.getId(i), wrap(layer));
                }
                return layerDrawable;
            }
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Intrinsic sizes can be negative for drawables with no size, so each dimension is
                // raised to at least 2 before rendering into a new bitmap; for example, an
                // intrinsic size of -1 by 40 becomes 2 by 40.
                int width = Math.max(drawable.getIntrinsicWidth(), 2);
                int height = Math.max(drawable.getIntrinsicHeight(), 2);
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
            }
            // If rendering threw, or a bitmap drawable held no bitmap, the original drawable is
            // returned unwrapped.
            if (bitmap != null) {
                drawable = new RoundedImageDrawable(bitmap);
            }
        }
        return drawable;
    }

    // Fills the corners that are not rounded with square patches of the bitmap.
    public final void fillSquareCorners(Canvas canvas) {
        // Acts only when at least one corner is rounded and the radius is nonzero. Each corner
        // flagged false gets a radius-by-radius square painted over the curve that drawRoundRect
        // left, so that corner looks square.
        if (!isAllFalse(this.borderSides) && this.cornerRadius != 0.0f) {
            float left = this.destRect.left;
            float top = this.destRect.top;
            float right = this.destRect.width() + left;
            float bottom = this.destRect.height() + top;
            float radius = this.cornerRadius;
            if (!this.borderSides[0]) {
                this.tempRect.set(left, top, left + radius, top + radius);
                canvas.drawRect(this.tempRect, this.bitmapPaint);
            }
            if (!this.borderSides[1]) {
                this.tempRect.set(right - radius, top, right, radius + top);
                canvas.drawRect(this.tempRect, this.bitmapPaint);
            }
            if (!this.borderSides[2]) {
                this.tempRect.set(right - radius, bottom - radius, right, bottom);
                canvas.drawRect(this.tempRect, this.bitmapPaint);
            }
            if (!this.borderSides[3]) {
                this.tempRect.set(left, bottom - radius, left + radius, bottom);
                canvas.drawRect(this.tempRect, this.bitmapPaint);
            }
        }
    }

    public static boolean isAllFalse(boolean[] values) {
        for (boolean value : values) {
            if (value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new shader is built only after construction or updateShaderMatrix marked it dirty, so
        // repeated draws reuse the same shader.
        if (this.shaderDirty) {
            BitmapShader bitmapShader = new BitmapShader(this.bitmap, this.tileModeX, this.tileModeY);
            if (this.tileModeX == Shader.TileMode.CLAMP && this.tileModeY == Shader.TileMode.CLAMP) {
                bitmapShader.setLocalMatrix(this.shaderMatrix);
            }
            this.bitmapPaint.setShader(bitmapShader);
            this.shaderDirty = false;
        }
        // In circle mode the corner flags and the radius are ignored: the image fills the oval in
        // destRect, and a positive border width adds a stroked oval along insetRect.
        if (this.circle) {
            if (this.borderWidth > 0.0f) {
                canvas.drawOval(this.destRect, this.bitmapPaint);
                canvas.drawOval(this.insetRect, this.borderPaint);
            } else {
                canvas.drawOval(this.destRect, this.bitmapPaint);
            }
            return;
        }
        boolean[] corners = this.borderSides;
        int length = corners.length;
        int i = 0;
        boolean anyRounded;
        while (true) {
            if (i >= length) {
                anyRounded = false;
                break;
            } else if (corners[i]) {
                anyRounded = true;
                break;
            } else {
                i++;
            }
        }
        if (!anyRounded) {
            canvas.drawRect(this.destRect, this.bitmapPaint);
            if (this.borderWidth > 0.0f) {
                canvas.drawRect(this.insetRect, this.borderPaint);
                return;
            }
            return;
        }
        float radius = this.cornerRadius;
        if (this.borderWidth > 0.0f) {
            // Draws the rounded image and its rounded border, then squares off the unrounded
            // corners. The square patches cover the border curve there, so straight border lines
            // are drawn over them afterwards.
            canvas.drawRoundRect(this.destRect, radius, radius, this.bitmapPaint);
            canvas.drawRoundRect(this.insetRect, radius, radius, this.borderPaint);
            fillSquareCorners(canvas);
            // Each square corner gets two border segments along its edges, each roughly one radius
            // long, with halfBorder extending some ends by half the stroke width.
            if (!isAllFalse(this.borderSides) && this.cornerRadius != 0.0f) {
                float left = this.destRect.left;
                float top = this.destRect.top;
                float right = this.destRect.width() + left;
                float bottom = this.destRect.height() + top;
                float cornerSize = this.cornerRadius;
                float halfBorder = this.borderWidth / 2.0f;
                if (!this.borderSides[0]) {
                    canvas.drawLine(left - halfBorder, top, left + cornerSize, top, this.borderPaint);
                    canvas.drawLine(left, top - halfBorder, left, top + cornerSize, this.borderPaint);
                }
                if (!this.borderSides[1]) {
                    canvas.drawLine((right - cornerSize) - halfBorder, top, right, top, this.borderPaint);
                    canvas.drawLine(right, top - halfBorder, right, top + cornerSize, this.borderPaint);
                }
                if (!this.borderSides[2]) {
                    canvas.drawLine((right - cornerSize) - halfBorder, bottom, right + halfBorder, bottom, this.borderPaint);
                    canvas.drawLine(right, bottom - cornerSize, right, bottom, this.borderPaint);
                }
                if (!this.borderSides[3]) {
                    canvas.drawLine(left - halfBorder, bottom, left + cornerSize, bottom, this.borderPaint);
                    canvas.drawLine(left, bottom - cornerSize, left, bottom, this.borderPaint);
                    return;
                }
                return;
            }
            return;
        }
        canvas.drawRoundRect(this.destRect, radius, radius, this.bitmapPaint);
        fillSquareCorners(canvas);
    }

    @Override
    public int getAlpha() {
        return this.bitmapPaint.getAlpha();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.bitmapPaint.getColorFilter();
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the bitmap's pixel size, so a drawable wrapped through a rendered bitmap reports
        // at least 2 by 2.
        return this.bitmapHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmapWidth;
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public boolean isStateful() {
        return this.borderColors.isStateful();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Stores the new bounds and recomputes the layout at once, so draw uses geometry for the
        // current bounds.
        this.bounds.set(rect);
        updateShaderMatrix();
    }

    // Recomputes the border rect, the drawing rect and the shader matrix for the current scale type.
    public final void updateShaderMatrix() {
        // Every case leaves insetRect holding the image area inset by half the border width, and
        // shaderMatrix mapping bitmap pixels into it. The default case covers FIT_CENTER and
        // MATRIX.
        switch (this.scaleType) {
            case CENTER: {
                this.insetRect.set(this.bounds);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.reset();
                // CENTER keeps the bitmap unscaled and shifts it by half the spare space. For an
                // 80-wide area and a 100-wide bitmap, (80 - 100) * 0.5 + 0.5 = -9.5 truncates to
                // -9, so the bitmap overhangs both sides.
                this.shaderMatrix.setTranslate((float) ((int) ((this.insetRect.width() - ((float) this.bitmapWidth)) * 0.5f + 0.5f)), (float) ((int) ((this.insetRect.height() - ((float) this.bitmapHeight)) * 0.5f + 0.5f)));
                break;
            }
            case CENTER_CROP: {
                this.insetRect.set(this.bounds);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.reset();
                float width = this.bitmapWidth;
                // Cross-multiplying compares aspect ratios without division: when the area's
                // height times the bitmap's width is larger, the area is relatively taller, so the
                // bitmap is scaled to its height and cropped at the sides.
                float scaledHeight = this.insetRect.height() * width;
                float scaledWidth = this.insetRect.width() * this.bitmapHeight;
                float dx = 0.0f;
                float scale;
                float dy;
                if (scaledHeight > scaledWidth) {
                    scale = this.insetRect.height() / this.bitmapHeight;
                    // For example, a 100 by 50 bitmap in an 80 by 80 area compares 8000 with 4000,
                    // scales by 80 / 50 = 1.6 to 160 by 80, and gives dx = (80 - 160) * 0.5 = -40.
                    dx = (this.insetRect.width() - this.bitmapWidth * scale) * 0.5f;
                    dy = 0.0f;
                } else {
                    scale = this.insetRect.width() / this.bitmapWidth;
                    dy = (this.insetRect.height() - this.bitmapHeight * scale) * 0.5f;
                }
                this.shaderMatrix.setScale(scale, scale);
                float borderWidth = this.borderWidth;
                // The offset is truncated after adding 0.5 and then shifted by half the border
                // width; dx of -40 becomes (int) -39.5 = -39, plus the half border.
                this.shaderMatrix.postTranslate(borderWidth / 2.0f + (int) (dx + 0.5f), borderWidth / 2.0f + (int) (dy + 0.5f));
                break;
            }
            case CENTER_INSIDE: {
                this.shaderMatrix.reset();
                float scale;
                // The bitmap is only shrunk, never enlarged. A 200 by 100 bitmap in 100 by 100
                // bounds scales by 0.5 and is offset by 0 horizontally and (int) 25.5 = 25
                // vertically.
                if (this.bitmapWidth <= this.bounds.width() && this.bitmapHeight <= this.bounds.height()) {
                    scale = 1.0f;
                } else {
                    scale = Math.min(this.bounds.width() / this.bitmapWidth, this.bounds.height() / this.bitmapHeight);
                }
                float dx = (int) ((this.bounds.width() - this.bitmapWidth * scale) * 0.5f + 0.5f);
                float dy = (int) ((this.bounds.height() - this.bitmapHeight * scale) * 0.5f + 0.5f);
                this.shaderMatrix.setScale(scale, scale);
                this.shaderMatrix.postTranslate(dx, dy);
                // The fitted bitmap rectangle is mapped to find the image area and inset for the
                // border, and the matrix is then rebuilt to fill that smaller area exactly.
                this.insetRect.set(this.srcRect);
                this.shaderMatrix.mapRect(this.insetRect);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.setRectToRect(this.srcRect, this.insetRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_END: {
                this.insetRect.set(this.srcRect);
                // FIT_END, FIT_START and the default case differ only in the alignment
                // setRectToRect uses to fit the bitmap into the bounds before the same
                // inset-and-refill step.
                this.shaderMatrix.setRectToRect(this.srcRect, this.bounds, Matrix.ScaleToFit.END);
                this.shaderMatrix.mapRect(this.insetRect);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.setRectToRect(this.srcRect, this.insetRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_START: {
                this.insetRect.set(this.srcRect);
                this.shaderMatrix.setRectToRect(this.srcRect, this.bounds, Matrix.ScaleToFit.START);
                this.shaderMatrix.mapRect(this.insetRect);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.setRectToRect(this.srcRect, this.insetRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_XY: {
                // FIT_XY stretches the bitmap over the whole inset bounds, ignoring aspect ratio.
                this.insetRect.set(this.bounds);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.reset();
                this.shaderMatrix.setRectToRect(this.srcRect, this.insetRect, Matrix.ScaleToFit.FILL);
                break;
            }
            default: {
                this.insetRect.set(this.srcRect);
                this.shaderMatrix.setRectToRect(this.srcRect, this.bounds, Matrix.ScaleToFit.CENTER);
                this.shaderMatrix.mapRect(this.insetRect);
                this.insetRect.inset(this.borderWidth / 2.0f, this.borderWidth / 2.0f);
                this.shaderMatrix.setRectToRect(this.srcRect, this.insetRect, Matrix.ScaleToFit.FILL);
                break;
            }
        }
        // destRect mirrors insetRect for every scale type, and the dirty flag makes the next draw
        // pick up the new matrix.
        this.destRect.set(this.insetRect);
        this.shaderDirty = true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        int colorForState = this.borderColors.getColorForState(state, 0);
        // Returning true only when the color actually changed tells the framework a redraw is
        // needed; otherwise the base class decides.
        if (this.borderPaint.getColor() == colorForState) {
            return super.onStateChange(state);
        }
        this.borderPaint.setColor(colorForState);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha, color filter, dither and bitmap filtering apply only to the bitmap paint and
        // leave the border paint unaffected; each setter invalidates so the change gets drawn.
        this.bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        this.bitmapPaint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.bitmapPaint.setFilterBitmap(filter);
        invalidateSelf();
    }
}
