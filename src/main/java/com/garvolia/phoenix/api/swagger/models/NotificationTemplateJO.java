/*
 * Holds a notification template as a template identifier plus its content text, each mapped to a
 * JSON key by Gson's SerializedName. Values are set either through void setters or through
 * same-named fluent methods that return this so calls can be chained. equals, hashCode and
 * toString all cover the same two fields, so instances compare and print by value.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class NotificationTemplateJO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("templateId") 
    public String templateId = null;
    @SerializedName("content") 
    public String content = null;
      
    public NotificationTemplateJO content(String content) {
        this.content = content;
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a NotificationTemplateJO, which keeps equals symmetric.
        if (o == null || NotificationTemplateJO.class != o.getClass()) {
            return false;
        }
        NotificationTemplateJO notificationTemplate = (NotificationTemplateJO) o;
        return Objects.equals(this.templateId, notificationTemplate.templateId) &&
            Objects.equals(this.content, notificationTemplate.content);
    }
    
    public String getContent() {
        return content;
    }
    
    public String getTemplateId() {
        return templateId;
    }
    
    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects share a hash code;
        // either field may be null.
        return Objects.hash(templateId, content);
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    
    public NotificationTemplateJO templateId(String templateId) {
        this.templateId = templateId;
        return this;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationTemplateJO {\n");
        sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
