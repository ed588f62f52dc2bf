package com.garvolia.phoenix.dashboard.transaction.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.profile.ProductCategory;
import app.transaction.details.TransactionType;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * One transaction's details. The lists open it with the account, the transaction and its kind;
 * the transaction itself travels in the intent (TRANSACTION_KEY for an account transaction,
 * GOAL_TRANSACTION_KEY for a goal's), and its description, date and amount are shown.
 */
public class TransactionDetailsActivity extends AppCompatActivity {
    public static final String ACCOUNT_ID_KEY = "ACCOUNT_ID_KEY";
    public static final String TRANSACTION_ID_KEY = "TRANSACTION_ID_KEY";
    public static final String TRANSACTION_TYPE_KEY = "TRANSACTION_TYPE_KEY";
    public static final String ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE_KEY";
    public static final String ACCOUNT_CUSTOMER_ID_KEY = "ACCOUNT_CUSTOMER_ID_KEY";
    public static final String ACCOUNT_NAME_KEY = "ACCOUNT_NAME_KEY";
    public static final String TRANSACTION_KEY = "TRANSACTION_KEY";
    public static final String GOAL_TRANSACTION_KEY = "GOAL_TRANSACTION_KEY";

    public static Intent createIntent(Context context, String accountId, String transactionId, TransactionType transactionType,
            ProductCategory accountType, String accountCustomerId) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(ACCOUNT_ID_KEY, accountId);
        intent.putExtra(TRANSACTION_ID_KEY, transactionId);
        intent.putExtra(TRANSACTION_TYPE_KEY, transactionType);
        intent.putExtra(ACCOUNT_TYPE_KEY, accountType);
        intent.putExtra(ACCOUNT_CUSTOMER_ID_KEY, accountCustomerId);
        return intent;
    }

    public static Intent createGoalIntent(Context context, String accountId, String transactionId, TransactionType transactionType,
            ProductCategory accountType, TransactionGoalJO goalTransaction, String accountName) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(ACCOUNT_ID_KEY, accountId);
        intent.putExtra(TRANSACTION_ID_KEY, transactionId);
        intent.putExtra(TRANSACTION_TYPE_KEY, transactionType);
        intent.putExtra(ACCOUNT_TYPE_KEY, accountType);
        intent.putExtra(GOAL_TRANSACTION_KEY, goalTransaction);
        intent.putExtra(ACCOUNT_NAME_KEY, accountName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Serializable transaction = getIntent().getSerializableExtra(TRANSACTION_KEY);
        Serializable goalTransaction = getIntent().getSerializableExtra(GOAL_TRANSACTION_KEY);
        if (transaction instanceof TransactionChequingCreditJO) {
            TransactionChequingCreditJO details = (TransactionChequingCreditJO) transaction;
            addLine(root, details.getDescription());
            addLine(root, details.getMerchantName());
            addLine(root, details.getPostedDate());
            addLine(root, formatAmount(details.getSignedFinalAmount()));
        } else if (goalTransaction instanceof TransactionGoalJO) {
            TransactionGoalJO details = (TransactionGoalJO) goalTransaction;
            addLine(root, getIntent().getStringExtra(ACCOUNT_NAME_KEY));
            addLine(root, details.getDescription());
            addLine(root, details.getPostedDate());
            addLine(root, formatAmount(details.getSignedFinalAmount()));
        }
        setContentView(root);
    }

    public void addLine(LinearLayout root, String text) {
        if (text != null) {
            TextView line = new TextView(this);
            line.setText(text);
            root.addView(line);
        }
    }

    public static String formatAmount(BigDecimal amount) {
        return amount == null ? null : NumberFormat.getCurrencyInstance(Locale.CANADA).format(amount);
    }
}
