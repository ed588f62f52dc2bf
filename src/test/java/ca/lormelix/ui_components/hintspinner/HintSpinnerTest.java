/*
 * Builds a HintSpinner by hand on the Robolectric application context. The test sets the hint and
 * layout ids, then calls onFinishInflate itself. It checks the adapter's items and the selection
 * before and after picking a real item.
 */
package ca.lormelix.ui_components.hintspinner;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hint spinner's rule: while the hint is shown it is item 0, and picking a real item takes the
 * hint out, so the item moves one place down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HintSpinnerTest {

    @Test
    public void pickingAnItemRemovesTheHint() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(ca.pcfinancial.bank.R.style.Theme_AppCompat);
        HintSpinner spinner = new HintSpinner(context);
        // These fields are set before onFinishInflate runs, so that call works with them in place.
        spinner.setShouldShowSpinnerHint(true);
        spinner.hint = "Pick one";
        spinner.hintItemLayoutId = android.R.layout.simple_spinner_item;
        spinner.itemLayoutId = android.R.layout.simple_spinner_item;
        spinner.dropDownItemLayoutId = android.R.layout.simple_spinner_dropdown_item;
        spinner.dropDownSelectedItemLayoutId = android.R.layout.simple_spinner_dropdown_item;
        // No layout inflation happens here, so the inflate hook is called directly.
        spinner.onFinishInflate();
        spinner.setItems(new String[]{"Chequing", "Savings"});
        assertEquals(Arrays.asList("Pick one", "Chequing", "Savings"), spinner.adapter.items);

        // Worked case: with the hint at 0, Savings sits at 2. Once the hint is taken out, Savings
        // sits at 1, as checked below.
        spinner.setSelection("Savings");

        assertEquals(Arrays.asList("Chequing", "Savings"), spinner.adapter.items);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("Savings", spinner.getSelectedItem());
    }
}
