package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AnswerChoice implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("answerChoiceText")
    public String answerChoiceText = null;

    @SerializedName("answerChoiceId")
    public String answerChoiceId = null;

    public String getAnswerChoiceText() {
        return answerChoiceText;
    }
    public AnswerChoice answerChoiceText(String answerChoiceText) {
        this.answerChoiceText = answerChoiceText;
        return this;
    }

    public void setAnswerChoiceText(String answerChoiceText) {
        this.answerChoiceText = answerChoiceText;
    }

    public String getAnswerChoiceId() {
        return answerChoiceId;
    }
    public AnswerChoice answerChoiceId(String answerChoiceId) {
        this.answerChoiceId = answerChoiceId;
        return this;
    }

    public void setAnswerChoiceId(String answerChoiceId) {
        this.answerChoiceId = answerChoiceId;
    }
    /**
     * Returns "null" for a missing value and indents any newline inside a value by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class AnswerChoice {\n", "    answerChoiceText: ");
        AppUtils.appendStrings(sb, toIndentedString(answerChoiceText), "\n", "    answerChoiceId: ");

        return AppUtils.finishString(sb, toIndentedString(answerChoiceId), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison keeps subclass instances from comparing equal and keeps equals
        // symmetric.
        if ((o == null) || (AnswerChoice.class != o.getClass())) {
            return false;
        }

        AnswerChoice answerChoice = (AnswerChoice) o;

        return Objects.equals(this.answerChoiceText, answerChoice.answerChoiceText)
            && Objects.equals(this.answerChoiceId, answerChoice.answerChoiceId);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal choices hash alike.
        return Objects.hash(answerChoiceText, answerChoiceId);
    }
}
