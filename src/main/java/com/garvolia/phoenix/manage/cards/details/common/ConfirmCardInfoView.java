package com.garvolia.phoenix.manage.cards.details.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CTAButton;

import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ReducedCardInfo;
import app.form.model.ObservableValue;
import app.form.binding.SwitchItemBinder;
import app.form.ui.FormController;
import app.setpassword.ContextStringProvider;
import app.ids.ViewIds;
import app.ui.common.ButtonState;
import ui.group.GroupedItemList;
import ui.group.ItemGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

/**
 * The body of the confirm-card screens: header and body text, the card, the form of the fields the
 * screen asks for (its items in itemValidator, shown through adapter over formState), the call to
 * action, and an error state with a try-again button. The call to action is enabled while every
 * field of the form passes its checks.
 */
public final class ConfirmCardInfoView extends LinearLayout {
    public GroupedItemList formState = new GroupedItemList();
    public ItemGroup itemValidator = new ItemGroup();
    public FormController adapter;
    public HashMap viewCache;

    public ConfirmCardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_confirm_card_info, this, true);
        adapter = new FormController(context, formState);
        // the lost-card form's fraud switch
        adapter.addRenderers(new SwitchItemBinder(R.layout.custom_checkbox_item, R.id.checkbox, new ContextStringProvider(context)));
    }

    /** Adds a field to the form; setupForm shows the fields added so far. */
    public void addValidatedItem(ObservableValue<?> item) {
        itemValidator.addItem(item);
    }

    public void setupForm() {
        formState.addGroup(itemValidator);
        formState.listener = isValid -> ((CTAButton) findCachedView(ViewIds.confirm_cta))
                .setState(isValid ? ButtonState.NORMAL : ButtonState.DISABLED);
        formState.listener.onEnabledChanged(formState.allChecked());
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.confirm_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setCtaClickListener(final Function0<Unit> listener) {
        findCachedView(ViewIds.confirm_cta).setOnClickListener(view -> listener.invoke());
    }

    public void setConfirmCardInfoScreenData(ConfirmCardInfoScreenData data) {
        ((TextView) findCachedView(ViewIds.confirm_header)).setText(data.title);
        ((TextView) findCachedView(ViewIds.confirm_body)).setText(data.body);
        ((CTAButton) findCachedView(ViewIds.confirm_cta)).setText(getContext().getString(data.cta));
        ReducedCardInfo card = data.reducedCardInfo;
        if (card != null) {
            ((ImageView) findCachedView(ViewIds.card_image)).setImageResource(card.imageDrawable);
            ((TextView) findCachedView(ViewIds.card_name)).setText(card.cardName);
            ((TextView) findCachedView(ViewIds.masked)).setText(card.maskedNumber);
        }
    }

    /** The error state takes the place of the card and its form. */
    public void setErrorState(boolean isError) {
        findCachedView(ViewIds.confirm_error_view).setVisibility(isError ? View.VISIBLE : View.GONE);
        findCachedView(ViewIds.confirm_container).setVisibility(isError ? View.GONE : View.VISIBLE);
    }

    public void setTryAgainButtonClickListener(final Function0<Unit> listener) {
        findCachedView(ViewIds.buttonTryAgain).setOnClickListener(view -> listener.invoke());
    }

    /** Views are looked up once and kept; a view not found is looked up again next time. */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
