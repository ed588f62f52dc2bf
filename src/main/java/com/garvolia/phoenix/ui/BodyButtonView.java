package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO;

import app.ui.common.AlertCategoryListener;

/**
 * A body text with a button under it, on an alert preference row (NotificationPrefsAdapter): the
 * button hands the row's alert category to the listener, which opens that category's settings.
 */
public final class BodyButtonView extends LinearLayout {
    public final TextView bodyView;
    public final Button button;

    public BodyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bodyView = new TextView(context);
        button = new Button(context);
        addView(bodyView);
        addView(button);
    }

    public BodyButtonView(Context context) {
        this(context, null);
    }

    public final void bind(CharSequence body, int buttonTextResId, final AlertPreferenceJO.CategoryCodeEnum category, final AlertCategoryListener listener) {
        bodyView.setText(body);
        button.setText(buttonTextResId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCategorySelected(category);
            }
        });
    }
}
