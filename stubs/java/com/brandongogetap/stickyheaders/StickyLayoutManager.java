/*
 * Stand-in for the sticky-headers layout manager (outside code that no registry serves): a
 * LinearLayoutManager over the header adapter's rows, keeping the header elevation settings the app
 * writes (fields under the library's shrunk names). Headers scroll with the list; they do not stick.
 */
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyLayoutManager extends LinearLayoutManager {

    /** Where a header is drawn: its elevation (h) and elevation in pixels (i); -1 means none. */
    public static final class Positioner {
        public float h = -1.0f;
        public int i = -1;
    }

    /** The header elevation in dp; -1 means none. */
    public int L = -1;
    /** The header positioner. */
    public Positioner H = new Positioner();

    private final RecyclerView.Adapter<?> headerAdapter;

    public StickyLayoutManager(Context context, RecyclerView.Adapter<?> headerAdapter) {
        super(context);
        this.headerAdapter = headerAdapter;
    }

    /** Sets the orientation (LinearLayoutManager.setOrientation under its shrunk name). */
    public void j(int orientation) {
        setOrientation(orientation);
    }
}
