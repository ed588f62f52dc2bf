package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;

// drafted by models-draft.py
public class UpdateGoalRequestJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("goalCategoryCode")
    public UpdateGoalRequestJO.GoalCategoryCodeEnum goalCategoryCode;

    @SerializedName("goalName")
    public String goalName;

    @SerializedName("targetAmount")
    public BigDecimal targetAmount;

    public void setGoalCategoryCode(UpdateGoalRequestJO.GoalCategoryCodeEnum goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
    }

    @JsonAdapter(GoalCategoryCodeEnum.Adapter.class)
    public enum GoalCategoryCodeEnum {
        CELEBRATION("CELEBRATION"),
        EDUCATION("EDUCATION"),
        ENTERTAINMENT("ENTERTAINMENT"),
        FAMILY("FAMILY"),
        GADGETS("GADGETS"),
        HEALTH("HEALTH"),
        HOME("HOME"),
        OTHER("OTHER"),
        RAINY_DAY("RAINY_DAY"),
        TRANSPORTATION("TRANSPORTATION"),
        TRAVEL("TRAVEL");

        public String value;

        GoalCategoryCodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static GoalCategoryCodeEnum fromValue(String text) {
            for (GoalCategoryCodeEnum b : GoalCategoryCodeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<GoalCategoryCodeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, GoalCategoryCodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration == null ? null : enumeration.getValue());
            }

            @Override
            public GoalCategoryCodeEnum read(JsonReader jsonReader) throws IOException {
                return GoalCategoryCodeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
