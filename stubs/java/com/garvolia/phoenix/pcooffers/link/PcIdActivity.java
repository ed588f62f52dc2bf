/*
 * Stand-in for the PC id sign-in and create-account screens (an outside sign-in service the app
 * cannot have). It accepts at once: a sign-in (IS_SIGN_IN_FLOW true) or a new PC id (false) comes
 * back as RESULT_OK with a fresh token under "pcToken", a fresh PC id under "pcId" and the flow
 * under "lastIntent", as the PC Optimum link screen reads them.
 */
package com.garvolia.phoenix.pcooffers.link;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

import pcid.LastIntentType;

public class PcIdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signIn = getIntent().getBooleanExtra("IS_SIGN_IN_FLOW", true);
        Intent result = new Intent();
        result.putExtra("pcToken", UUID.randomUUID().toString());
        result.putExtra("pcId", "PC-" + UUID.randomUUID().toString().substring(0, 8));
        result.putExtra("lastIntent", signIn ? LastIntentType.LOGIN : LastIntentType.REGISTER);
        setResult(RESULT_OK, result);
        finish();
    }
}
