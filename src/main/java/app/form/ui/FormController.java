/*
 * Adapter that shows a grouped form list in a RecyclerView and keeps the soft keyboard out of the
 * way. The constructor registers renderers for text, guided text and divider items, shares the
 * grouped list's items and sets itself as that list's observer. Attaching a RecyclerView stores it
 * and installs a global focus listener that hides the keyboard; detaching removes that listener.
 * focusAndHideKeyboard uses the stored view, so it needs a RecyclerView to have been attached
 * first.
 */
package app.form.ui;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.Renderer;
import app.adapter.RendererAdapter;
import ui.group.FormIds;
import ui.group.GroupedItemList;
import ui.group.ListObserver;
import app.form.binding.DividerItemBinder;
import app.form.binding.GuidedTextItemBinder;
import app.form.binding.TextItemBinder;
import app.resources.editor.FormLifecycle;

public class FormController extends RendererAdapter
        implements FormLifecycle, ListObserver {
    public RecyclerView attachRecyclerView;
    public final Context context;
    private ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener;

    public FormController(@NonNull Context context,
                          @NonNull GroupedItemList grouped) {
        // Keeps the application context rather than the one passed in; the binders' string lookups
        // go through it.
        this.context = context.getApplicationContext();
        Context appContext = this.context;
        register(new Renderer[]{new TextItemBinder(appContext::getString, this)});
        register(new Renderer[]{new GuidedTextItemBinder(appContext::getString, this)});
        register(new Renderer[]{new DividerItemBinder(FormIds.secreteriat_form_divider_item)});
        // The adapter takes the grouped list's own items list by reference, and the list's
        // observer field is pointed at this adapter, which implements ListObserver.
        items = grouped.items;
        groupedItems.b();
        grouped.observer = this;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        attachRecyclerView = recyclerView;
        recyclerView.getViewTreeObserver()
                .addOnGlobalFocusChangeListener(
                        focusChangeListener = (oldView, newView) -> {
                            // Acts only when focus moves from no view onto a RecyclerView; the
                            // check does not require that RecyclerView to be the attached one.
                            boolean scrollerFocused = oldView == null
                                    && newView instanceof RecyclerView;
                            if (scrollerFocused) {
                                InputMethodManager inputMethodManager =
                                        (InputMethodManager) context.getSystemService("input_method");
                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(
                                            attachRecyclerView.getWindowToken(), 0);
                                }
                            }
                        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        // isAlive is checked because removing a listener from a dead ViewTreeObserver throws; the
        // field is cleared either way, so a second detach removes nothing.
        if (focusChangeListener != null && observer.isAlive()) {
            observer.removeOnGlobalFocusChangeListener(focusChangeListener);
        }
        focusChangeListener = null;
    }

    public void applyMode(int mode) {
        groupedItems.b(mode, 1);
    }

    @Override
    public void focusAndHideKeyboard() {
        // Throws NullPointerException if called before onAttachedToRecyclerView has stored a view.
        // The keyboard is hidden here directly because the focus listener acts only when no view
        // had focus before.
        attachRecyclerView.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    attachRecyclerView.getWindowToken(), 0);
        }
    }

    /** registerRenderers under the name the alert settings forms call. */
    public void setItems(Renderer... renderers) {
        registerRenderers(renderers);
    }
}
