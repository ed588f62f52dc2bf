package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.StyleableIds;

import unnamed.FontLoader;

/**
 * Check box that takes an optional font from attributes and draws the check indicator after the
 * text, not before it.
 */
public final class PcfCheckBox extends AppCompatCheckBox {
  public PcfCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.PcfCheckBox);
      try {
        // Index 0 of the PcfCheckBox styleable; 0 means no font was set, so the default typeface
        // stays.
        int fontResId = array.getResourceId(0, 0);
        if (fontResId != 0) {
          setTypeface(FontLoader.loadFont(context, fontResId));
        }
      } finally {
        // Recycled in finally so the array is released even if the font fails to load.
        array.recycle();
      }
    }
    TypedValue background = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
    setBackgroundResource(background.resourceId);
    // The check indicator is drawn at the end of the text instead of as the button drawable.
    TypedValue checkIndicator = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, checkIndicator, true);
    setCompoundDrawablesWithIntrinsicBounds(0, 0, checkIndicator.resourceId, 0);
    // The standard button drawable is removed, so only the end indicator is drawn.
    setButtonDrawable(null);
    // 16 is Gravity.CENTER_VERTICAL.
    setGravity(16);
    int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.standard_margin);
    int drawablePadding = context.getResources().getDimensionPixelSize(R.dimen.drawable_padding);
    setPadding(0, verticalPadding, 0, verticalPadding);
    setCompoundDrawablePadding(drawablePadding);
  }
  
  // Replaces the arguments whose bit is set in the mask with their defaults (the style attribute's
  // is the check box style, which makes the box clickable and focusable).
  public PcfCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
    this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? android.R.attr.checkboxStyle : defStyleAttr);
  }
  
  public PcfCheckBox(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and sets defStyleAttr to its default.
    this(context, attrs, 0, 4, null);
  }
  
  public PcfCheckBox(Context context) {
    // Mask 6 (2 | 4) sets both attrs and defStyleAttr to their defaults.
    this(context, null, 0, 6, null);
  }
}
