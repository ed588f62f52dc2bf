/*
 * Carries a send request: a recipient id, an amount, a security question with its answer and a
 * confirming answer, and a sender memo, each bound by SerializedName to a JSON key. Values are
 * stored as given; no method checks the amount or compares securityAnswer with confirmAnswer.
 * equals and hashCode cover all six fields, so two requests match only when every field matches,
 * the answers included.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class SendRallarenRequestJO implements Serializable {

    public static final long serialVersionUID = 1L;

    @SerializedName("interacRecipientId")
    public String interacRecipientId;

    /**
     * BigDecimal keeps its scale and equals uses BigDecimal.equals, so amounts of 10.0 and 10.00
     * make two otherwise identical requests unequal.
     */
    @SerializedName("amount")
    public BigDecimal amount;

    @SerializedName("securityQuestion")
    public String securityQuestion;

    @SerializedName("securityAnswer")
    public String securityAnswer;

    /**
     * Held apart from securityAnswer; any check that the two agree has to happen outside this
     * class.
     */
    @SerializedName("confirmAnswer")
    public String confirmAnswer;

    @SerializedName("senderMemo")
    public String senderMemo;

    /**
     * Null becomes "null". A BigDecimal amount's text comes from BigDecimal.toString, which can
     * use exponent form such as 1E+3.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Stores the value as given, so a null amount is accepted and later prints as "null".
     */
    public SendRallarenRequestJO amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public SendRallarenRequestJO confirmAnswer(String confirmAnswer) {
        this.confirmAnswer = confirmAnswer;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (SendRallarenRequestJO.class != o.getClass())
            return false;
        SendRallarenRequestJO o2 = (SendRallarenRequestJO)o;
        // Compares fields in declaration order and stops at the first mismatch; a null on both
        // sides counts as equal.
        return Objects.equals(interacRecipientId, o2.interacRecipientId) &&
                Objects.equals(amount, o2.amount) &&
                Objects.equals(securityQuestion, o2.securityQuestion) &&
                Objects.equals(securityAnswer, o2.securityAnswer) &&
                Objects.equals(confirmAnswer, o2.confirmAnswer) &&
                Objects.equals(senderMemo, o2.senderMemo);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getConfirmAnswer() {
        return this.confirmAnswer;
    }

    public String getInteracRecipientId() {
        return this.interacRecipientId;
    }

    public String getSecurityAnswer() {
        return this.securityAnswer;
    }

    public String getSecurityQuestion() {
        return this.securityQuestion;
    }

    public String getSenderMemo() {
        return this.senderMemo;
    }

    /**
     * Uses the same six fields as equals, so the scale difference noted on amount also changes the
     * hash.
     */
    public int hashCode() {
        return Objects.hash(interacRecipientId, amount, securityQuestion, securityAnswer, confirmAnswer, senderMemo);
    }

    public SendRallarenRequestJO interacRecipientId(String interacRecipientId) {
        this.interacRecipientId = interacRecipientId;
        return this;
    }

    public SendRallarenRequestJO securityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
        return this;
    }

    public SendRallarenRequestJO securityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
        return this;
    }

    public SendRallarenRequestJO senderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
        return this;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setConfirmAnswer(String confirmAnswer) {
        this.confirmAnswer = confirmAnswer;
    }

    public void setInteracRecipientId(String interacRecipientId) {
        this.interacRecipientId = interacRecipientId;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSenderMemo(String senderMemo) {
        this.senderMemo = senderMemo;
    }

    /**
     * Passes label and value pairs to AppUtils in declaration order, each value indented by
     * toIndentedString first.
     */
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class SendRallarenRequestJO {\n", "    interacRecipientId: ");
        AppUtils.appendPart(sb, toIndentedString(interacRecipientId), "\n", "    amount: ");
        AppUtils.appendPart(sb, toIndentedString(amount), "\n", "    securityQuestion: ");
        AppUtils.appendPart(sb, toIndentedString(securityQuestion), "\n", "    securityAnswer: ");
        AppUtils.appendPart(sb, toIndentedString(securityAnswer), "\n", "    confirmAnswer: ");
        AppUtils.appendPart(sb, toIndentedString(confirmAnswer), "\n", "    senderMemo: ");
        return AppUtils.finishBuilder(sb, toIndentedString(senderMemo), "\n", "}");
    }
}
