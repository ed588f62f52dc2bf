/*
 * Shared screen for a failed profile edit. Subclasses supply the title, header, sub-header and
 * button texts and their own content layout; this class places that content in a common scroll
 * container and wires the button to onCtaClicked. onBindingComplete builds the content and the
 * click wiring, while onResume fills in the texts each time the screen returns to the front. Back,
 * from both the system button and the home arrow, ends the screen with RESULT_CANCELED.
 */
package app.mobile.core.feature.profile.information.edit.base.failed;

import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.mobile.core.feature.profile.information.edit.base.common.BaseProfileActivity;
import app.ui.common.ButtonState;

import app.util2.d;

import java.util.HashMap;

public abstract class BaseEditFailedActivity<V extends EditFailedView, T extends BaseEditPresenter<V>> extends BaseProfileActivity<V, T> implements EditFailedView {
    public HashMap viewCache;

    public abstract int getCtaTextResId();

    public abstract int getHeaderResId();

    public abstract int getLayoutResId();

    public abstract int getSubHeaderResId();

    public abstract int getTitleResId();

    public abstract void onCtaClicked();

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home arrow is handled here; every other menu item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the texts follow whatever resource ids the subclass
        // returns at that moment.
        int titleResId = getTitleResId();
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        d.a(this, titleResId, R.drawable.ic_back_pcfred, null);
        TextView textView = (TextView) findCachedViewById(ViewIds.edit_failed_header);
        Intrinsics.checkExpressionValueIsNotNull(textView, "edit_failed_header");
        textView.setText(getString(getHeaderResId()));
        TextView textView2 = (TextView) findCachedViewById(ViewIds.edit_failed_sub_header);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "edit_failed_sub_header");
        textView2.setText(getString(getSubHeaderResId()));
        CTAButton cTAButton = (CTAButton) findCachedViewById(ViewIds.edit_failed_cta_button);
        String string = getString(getCtaTextResId());
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(getCTAResId())");
        cTAButton.setText(string);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
        // The button is reset to NORMAL after the dialog, whatever state the CTA handler left it
        // in.
        super.showError();
        ((CTAButton) findCachedViewById(ViewIds.edit_failed_cta_button)).setState(ButtonState.NORMAL);
    }

    @Override
    public int getContentLayoutResId() {
        return R.layout.activity_base_profile_information_edit_failed;
    }

    @Override
    public void onBindingComplete() {
        // Subclass content goes inside the shared scroll container.
        View content = getLayoutInflater().inflate(getLayoutResId(), null);
        ((ScrollView) findCachedViewById(ViewIds.edit_failed_container)).addView(content);
        ((CTAButton) findCachedViewById(ViewIds.edit_failed_cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseEditFailedActivity.this.onCtaClicked();
            }
        });
    }

    // Looks a view up once and keeps it by id.
    public View findCachedViewById(int i) {
        // A null result is stored too, but because get also returns null for it, the next call
        // searches again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
