/*
 * Wraps a composite account image with an edit button and a loading spinner. Callers reach the
 * image and the button through getters, and setIsLoading swaps between the button and the spinner.
 * All three children are found once in the inflated layout and kept in final fields.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.util2.ExtensionsKt;

public final class ProfileImageViewWithEditButton extends ConstraintLayout {
    public final ProgressBar progressBar;
    public final ImageButton editButton;
    public final CompositeAccountImageView profileImageView;
    
    public ProfileImageViewWithEditButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_profile_image_with_edit, this, true);
        editButton = (ImageButton) view.findViewById(R.id.edit);
        profileImageView = (CompositeAccountImageView) view.findViewById(R.id.profile_image_view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // SRC_IN keeps the shape of the indeterminate drawable while recoloring it pcfred.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.pcfred), PorterDuff.Mode.SRC_IN);
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public ProfileImageViewWithEditButton(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public ProfileImageViewWithEditButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public ProfileImageViewWithEditButton(Context context) {
        this(context, null, 0, 6, null);
    }
    
    /**
     * Callers attach their own click handling through this getter; the class itself sets no
     * listener on the button.
     */
    public final ImageButton getEditButton() {
        return editButton;
    }
    
    public final CompositeAccountImageView getProfileImageView() {
        return profileImageView;
    }
    
    /**
     * Each call passes one of the two views to show and the other to hide. For example, true shows
     * the spinner in place of the edit button, and false restores the button.
     */
    public final void setIsLoading(boolean isLoading) {
        if (isLoading) {
            ExtensionsKt.show(progressBar);
            ExtensionsKt.hide(editButton);
        } else {
            ExtensionsKt.hide(progressBar);
            ExtensionsKt.show(editButton);
        }
    }
}
