/*
 * Describes one statement cycle by an id plus start and end strings, each bound by Gson to a JSON
 * key of the same name. The code keeps start and end as opaque strings and does not parse them or
 * check that start comes before end. Each field has a getter, a void setter and a fluent setter
 * returning this, and equals and hashCode compare all three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class StatementCycleFilterOptionJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName(value = "statementCycleId")
    public String statementCycleId = null;

    @SerializedName(value = "start")
    public String start = null;

    @SerializedName(value = "end")
    public String end = null;

    /**
     * Prints null as the text null, and adds four spaces after any line break in a value so
     * multi-line text stays under its label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public StatementCycleFilterOptionJO end(String end) {
        this.end = end;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so only objects of exactly this class can
        // be equal. Objects.equals lets two unset fields count as equal.
        if (o == null || StatementCycleFilterOptionJO.class != o.getClass()) {
            return false;
        }
        StatementCycleFilterOptionJO statementCycleFilterOptionJO = (StatementCycleFilterOptionJO) o;
        return Objects.equals(this.statementCycleId, statementCycleFilterOptionJO.statementCycleId) && Objects.equals(this.start, statementCycleFilterOptionJO.start) && Objects.equals(this.end, statementCycleFilterOptionJO.end);
    }

    public String getEnd() {
        return this.end;
    }

    public String getStart() {
        return this.start;
    }

    public String getStatementCycleId() {
        return this.statementCycleId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.statementCycleId, this.start, this.end);
    }

    public void setEnd(String str) {
        this.end = str;
    }

    public void setStart(String str) {
        this.start = str;
    }

    public void setStatementCycleId(String str) {
        this.statementCycleId = str;
    }

    public StatementCycleFilterOptionJO start(String str) {
        this.start = str;
        return this;
    }

    public StatementCycleFilterOptionJO statementCycleId(String str) {
        this.statementCycleId = str;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatementCycleFilterOptionJO {\n").append("    statementCycleId: ").append(toIndentedString(this.statementCycleId)).append("\n").append("    start: ").append(toIndentedString(this.start)).append("\n").append("    end: ").append(toIndentedString(this.end)).append("\n").append("}");
        return sb.toString();
    }
}
