package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.Objects;

public class Answer implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("answerChoiceId")
    public String answerChoiceId = null;

    @SerializedName("questionId")
    public String questionId = null;

    /**
     * OffsetDateTime equality compares local date-time and offset together. So 10:00+01:00 and
     * 09:00Z mark the same instant yet make two otherwise identical Answers unequal.
     */
    @SerializedName("actualTime")
    public OffsetDateTime actualTime = null;

    public String getAnswerChoiceId() {
        return answerChoiceId;
    }

    public Answer answerChoiceId(String answerChoiceId) {
        this.answerChoiceId = answerChoiceId;
        return this;
    }
    public void setAnswerChoiceId(String answerChoiceId) {
        this.answerChoiceId = answerChoiceId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public Answer questionId(String questionId) {
        this.questionId = questionId;
        return this;
    }
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public OffsetDateTime getActualTime() {
        return actualTime;
    }

    public Answer actualTime(OffsetDateTime actualTime) {
        this.actualTime = actualTime;
        return this;
    }
    public void setActualTime(OffsetDateTime actualTime) {
        this.actualTime = actualTime;
    }

    /**
     * Null prints as "null". Otherwise the value's own toString is used, which for actualTime is
     * the ISO-style date-time text, with any newline indented four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    " );
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.concatStrings("class Answer {\n", "    answerChoiceId: ");
        AppUtils.appendStrings(sb, toIndentedString(answerChoiceId), "\n", "    questionId: ");
        AppUtils.appendStrings(sb, toIndentedString(questionId), "\n", "    actualTime: ");

        return AppUtils.finishString(sb, toIndentedString(actualTime), "\n", "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison means a subclass instance never equals an Answer.
        if ((o == null) || (Answer.class != o.getClass())) {
            return false;
        }

        Answer answer = (Answer) o;

        return Objects.equals(this.answerChoiceId, answer.answerChoiceId)
            && Objects.equals(this.questionId, answer.questionId)
            && Objects.equals(this.actualTime, answer.actualTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, including the offset inside actualTime.
        return Objects.hash(answerChoiceId, questionId, actualTime);
    }
}
