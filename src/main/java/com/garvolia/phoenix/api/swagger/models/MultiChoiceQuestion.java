/*
 * One question read from JSON: its id, its full text and the list of AnswerChoice items offered
 * for it.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class MultiChoiceQuestion implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so a response without answerChoice gives getAnswerChoice an empty
     * list instead of null; the getter hands back this same list, not a copy.
     */
    @SerializedName("answerChoice")
    public List<AnswerChoice> answerChoice = new ArrayList<>();

    @SerializedName("fullQuestionText")
    public String fullQuestionText;

    @SerializedName("questionId")
    public String questionId;

    public List<AnswerChoice> getAnswerChoice() {
        return answerChoice;
    }

    public String getFullQuestionText() {
        return fullQuestionText;
    }

    public String getQuestionId() {
        return questionId;
    }
}
