/*
 * Click handler shared by the two buttons of MarketingOfferView: on a click it reads the view's
 * current offer and passes it, with the NavButton that matches its index, to a two-argument
 * callback. The target and listener are kept as plain Objects and cast on each click, so they must
 * be a MarketingOfferView and a Function2.
 */
package com.garvolia.phoenix.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.ui.common.NavButton;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object listener;
    public final Object target;
    /**
     * An index of 0 reports NavButton.BUTTON_1 and an index of 1 reports BUTTON_2.
     */
    public final int index;

    public ButtonClickListener(int index, Object target, Object listener) {
        this.index = index;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                Function2 function = (Function2) this.listener;
                OfferJO offer = ((MarketingOfferView) this.target).offer;
                // The offer is read when the click happens. A click before
                // MarketingOfferView.onOfferSelected has stored an offer throws
                // UninitializedPropertyAccessException for "offer".
                if (offer != null) {
                    function.invoke(offer, NavButton.BUTTON_2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("offer");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            Function2 function = (Function2) this.listener;
            OfferJO offer = ((MarketingOfferView) this.target).offer;
            if (offer != null) {
                function.invoke(offer, NavButton.BUTTON_1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("offer");
                throw null;
            }
        }
    }
}
