package com.garvolia.phoenix.manage.accounts.psp.success;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.util2.ExtensionsKt;

/**
 * Screen shown once the payment support plan enrollment went through. The sign-up screens open it
 * for a result: its CTA and the close button end it with result code 2, which sends them home.
 */
public final class PSPSuccessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psp_success);
        ExtensionsKt.setupActionBar(this, R.string.payment_support_plan_psp_title, R.drawable.close_black, null);
        findViewById(ViewIds.psp_success_primary_cta_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void close() {
        setResult(2);
        finish();
    }
}
