/*
 * Provides a row whose overflow image opens a popup menu built from the menu resource passed to
 * setMenu. Each tap creates a fresh themed PopupMenu anchored to the overflow image at its end
 * edge. An optional styling function adjusts the menu before it is shown. Item clicks come back to
 * the row itself, which forwards them to whatever listener is stored at that moment, so the
 * listener and the styling function can be set or replaced at any time.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

/**
 * A row with an overflow button that opens a popup menu. The menu is set with `setMenu`.
 * Example Java:
 *  popupRowView.setMenu(R.menu.example);
 *  popupRowView.setMenuItemClickListener(this);
 */
public class PopupRowView extends ConstraintLayout implements PopupMenu.OnMenuItemClickListener {
    public final ImageView overflowImage;
    public PopupMenu.OnMenuItemClickListener menuItemClickListener;
    public Function1<? super PopupMenu, Unit> menuStylingFunc;
    
    public PopupRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_popup_row, this, true);
        overflowImage = (ImageView) findViewById(R.id.overflow_image);
    }
    
    // Replaces the arguments whose bit is set in the mask with their defaults.
    public PopupRowView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $this) {
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public PopupRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public PopupRowView(Context context) {
        this(context, null, 0, 6, null);
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The existing layout params are copied into ConstraintLayout params so that only the end
        // margin changes; that margin is the small_margin dimension truncated to whole pixels.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(getLayoutParams());
        Context context = getContext();
        params.setMarginEnd((int) context.getResources().getDimension(R.dimen.small_margin));
        setLayoutParams(params);
    }
    
    /**
     * Only makes the overflow image visible; no method in this class hides it again.
     */
    public final void showOverflow() {
        overflowImage.setVisibility(View.VISIBLE);
    }
    
    /**
     * Until this is called the overflow image has no click listener. Calling it again replaces
     * both the listener and the menu resource.
     */
    public final void setMenu(final int menuResId) {
        // The wrapper applies PcfPopupMenuStyle to the popup only, not to the row's own context.
        final ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.PcfPopupMenuStyle);
        this.overflowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(themedContext, PopupRowView.this.overflowImage, Gravity.END);
                popupMenu.setOnMenuItemClickListener(PopupRowView.this);
                popupMenu.getMenuInflater().inflate(menuResId, popupMenu.getMenu());
                // The styling function runs after inflation so it can reach the menu's items, and
                // before show so its changes are visible.
                Function1<PopupMenu, Unit> menuStylingFunc = PopupRowView.this.getMenuStylingFunc();
                if (menuStylingFunc != null) {
                    menuStylingFunc.invoke(popupMenu);
                }
                popupMenu.show();
            }
        });
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PopupMenu.OnMenuItemClickListener listener = this.menuItemClickListener;
        // With no listener set, returning false reports the item as unhandled.
        return listener != null ? listener.onMenuItemClick(item) : false;
    }
    
    public final PopupMenu.OnMenuItemClickListener getMenuItemClickListener() {
        return menuItemClickListener;
    }
    
    public final void setMenuItemClickListener(PopupMenu.OnMenuItemClickListener p0) {
        this.menuItemClickListener = p0;
    }
    
    public final Function1<PopupMenu, Unit> getMenuStylingFunc() {
        return (Function1<PopupMenu, Unit>) menuStylingFunc;
    }
    
    public final void setMenuStylingFunc(Function1<? super PopupMenu, Unit> p0) {
        this.menuStylingFunc = p0;
    }
}
