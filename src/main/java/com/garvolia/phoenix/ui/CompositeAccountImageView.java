/*
 * Switches between one profile image and a joint pair of images held in an inflated layout, and
 * routes image and account-type updates to the right ProfileImageView. The jointAccount flag
 * decides whether primary updates go to the joint self view or to the single view. setJointAccount
 * also flips which group is visible. The secondary setters always reveal the joint group and
 * update the partner view, but leave jointAccount unchanged.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.ui.common.AccountType;
import app.ui.common.AccountTypeSelectionListener;

import java.util.HashMap;

/**
 * Holds a profile image, or two profile images for joint accounts.
 */
public final class CompositeAccountImageView extends ConstraintLayout implements AccountTypeSelectionListener {
    /**
     * False by default, so primary updates go to the single view until setJointAccount(true) is
     * called.
     */
    public boolean jointAccount;
    public HashMap _$_findViewCache;

    public final void setJointAccount(boolean jointAccount) {
        this.jointAccount = jointAccount;
        this.showSingleImage(!jointAccount);
    }

    public final void showSingleImage(boolean single) {
        // Visibility 8 is GONE and 0 is VISIBLE, so after either branch exactly one of the two
        // groups is shown.
        if (single) {
            View jointContainer = (ConstraintLayout) this.findChildView(ViewIds.profile_image_joint_view_container);
            jointContainer.setVisibility(8);
            View singleView = (ProfileImageView) this.findChildView(ViewIds.profile_image_single_view);
            singleView.setVisibility(0);
        } else {
            View singleView = (ProfileImageView) this.findChildView(ViewIds.profile_image_single_view);
            singleView.setVisibility(8);
            View jointContainer = (ConstraintLayout) this.findChildView(ViewIds.profile_image_joint_view_container);
            jointContainer.setVisibility(0);
        }
    }

    @Override
    public void onAccountTypeSelected(String name, AccountType profileImageType) {
        ProfileImageView imageView;
        if (this.jointAccount) {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_joint_view_self);
            imageView.onAccountTypeSelected(name, profileImageType);
        } else {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_single_view);
            imageView.onAccountTypeSelected(name, profileImageType);
        }

    }

    public void setSecondaryProfileImage(String name, AccountType profileImageType) {
        // Showing the joint group here does not set jointAccount, so primary updates keep
        // following the flag.
        this.showSingleImage(false);
        ProfileImageView imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_joint_view_partner);
        imageView.onAccountTypeSelected(name, profileImageType);
    }

    public void setImageFromBitmap(Bitmap image) {
        ProfileImageView imageView;
        if (this.jointAccount) {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_joint_view_self);
            imageView.setImageFromBitmap(image);
        } else {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_single_view);
            imageView.setImageFromBitmap(image);
        }

    }

    public void setSecondaryImageFromBitmap(Bitmap image) {
        this.showSingleImage(false);
        ProfileImageView imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_joint_view_partner);
        imageView.setImageFromBitmap(image);
    }

    /**
     * The int is forwarded unchanged to the view chosen by jointAccount.
     */
    public void setImageFromDrawable(int drawable) {
        ProfileImageView imageView;
        if (this.jointAccount) {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_joint_view_self);
            imageView.setImageFromDrawable(drawable);
        } else {
            imageView = (ProfileImageView) this.findChildView(ViewIds.profile_image_single_view);
            imageView.setImageFromDrawable(drawable);
        }

    }

    // Applies the default arguments selected by the bit mask.
    public CompositeAccountImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 drops the attributes and bit 4 sets the style to 0; the two-argument and
        // one-argument constructors pass 4 and 6.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CompositeAccountImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the single and joint child views into this layout; every other method looks
        // them up by id afterwards.
        LayoutInflater.from(context).inflate(R.layout.view_composite_account_image, this, true);
    }

    public CompositeAccountImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CompositeAccountImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public View findChildView(int id) {
        // Lazily built cache from id to view; an id that resolves to null is looked up again on
        // every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


}
