/*
 * Builds a two-row vertical view in code, with no layout file: a status line over an account line.
 * Both rows start hidden, and each setter fills and reveals only its own row, so a row that is
 * never set stays out of the layout.
 */
package com.garvolia.phoenix.more.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.ui.AccountNameData;
import app.messages.thread.DocumentStatus;

/**
 * The status line of a secure-message topic (its label in its colour) and, under it, the account
 * the topic is about (name and number).
 */
public class TopicStatusAndAccountView extends LinearLayout {
    public final TextView statusText;
    public final TextView accountText;

    public TopicStatusAndAccountView(Context context) {
        this(context, null);
    }

    public TopicStatusAndAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusText = new TextView(context);
        accountText = new TextView(context);
        statusText.setVisibility(GONE);
        accountText.setVisibility(GONE);
        addView(statusText);
        addView(accountText);
    }

    public void setStatus(DocumentStatus status) {
        // The label and the colour both come from the status's resource ids, and the colour is
        // resolved through this view's context.
        statusText.setText(status.labelResId);
        statusText.setTextColor(ContextCompat.getColor(getContext(), status.colorResId));
        statusText.setVisibility(VISIBLE);
    }

    public void setAccountInfo(AccountNameData account) {
        String subtitle = account.subtitle;
        // A null or empty subtitle leaves the title on its own; otherwise one space joins them, so
        // title "Chequing" and subtitle "1234" show "Chequing 1234".
        accountText.setText(subtitle == null || subtitle.isEmpty() ? account.title : account.title + " " + subtitle);
        accountText.setVisibility(VISIBLE);
    }
}
