/*
 * Shows a profile picture in one of three mutually exclusive forms: a text placeholder when there
 * is no image, a bordered image from a bitmap, or a borderless image from a drawable resource.
 * Each setter first calls showOnly to hide all three forms and reveal its own, then fills it.
 * Child views come through findCachedViewById, which keeps each found view in a map that is
 * created on first use.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.ui.common.AccountType;
import app.ui.common.AccountTypeListener;
import app.dashboard.model.CollectionUtils;

import java.util.HashMap;

public final class ProfileImageView extends ConstraintLayout implements AccountTypeListener {
    public HashMap viewCache;
    
    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_profile_image, this, true);
        View border = findCachedViewById(ViewIds.border);
        Drawable background = border.getBackground();
        if (background != null) {
            // SRC mode replaces the border drawable's pixels with the silver color, so the whole
            // background is painted in it.
            background.setColorFilter(ContextCompat.getColor(context, R.color.silver), PorterDuff.Mode.SRC);
        }
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public ProfileImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public ProfileImageView(Context context) {
        this(context, null, 0, 6, null);
    }
    
    @Override
    public void onAccountTypeSelected(String name, AccountType profileImageType) {
        FrameLayout container = (FrameLayout) findCachedViewById(ViewIds.profile_with_no_image_container);
        showOnly(container);
        TextView textView = (TextView) findCachedViewById(ViewIds.profile_with_no_image_text);
        textView.setText(name);
        // Only JOINT_USER changes the text scale, to 0.9 on both axes; other types leave the
        // current scale as it is.
        if (profileImageType == AccountType.JOINT_USER) {
            textView.setScaleX(0.9F);
            textView.setScaleY(0.9F);
        }
    }
    
    public void setImageFromBitmap(Bitmap image) {
        FrameLayout container = (FrameLayout) findCachedViewById(ViewIds.profile_with_image_view_container);
        // The bitmap goes through CollectionUtils.toDrawable before it is set on the bordered
        // image view.
        showOnly(container);
        ((ImageView) findCachedViewById(ViewIds.profile_with_image_view)).setImageDrawable(CollectionUtils.toDrawable(image));
    }
    
    /**
     * image is a drawable resource id and is shown in the borderless view.
     */
    public void setImageFromDrawable(int image) {
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.profile_with_image_view_no_border);
        showOnly(imageView);
        ((ImageView) findCachedViewById(ViewIds.profile_with_image_view_no_border)).setImageResource(image);
    }
    
    // Hides every image variant, then shows the given one.
    public final void showOnly(View view) {
        View noImageContainer = findCachedViewById(ViewIds.profile_with_no_image_container);
        noImageContainer.setVisibility(View.GONE);
        View imageContainer = findCachedViewById(ViewIds.profile_with_image_view_container);
        imageContainer.setVisibility(View.GONE);
        View imageNoBorder = findCachedViewById(ViewIds.profile_with_image_view_no_border);
        imageNoBorder.setVisibility(View.GONE);
        // The target is shown last, so passing one of the three forms leaves exactly that one
        // visible. Any other view is shown with all three forms hidden.
        view.setVisibility(View.VISIBLE);
    }
    
    /**
     * An id that is not found stores null in the map. Because get then returns null, the next call
     * treats it as a miss and runs findViewById again.
     */
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
