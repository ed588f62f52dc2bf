/*
 * Content for a notification template as read from JSON: the HTML markup in templateHtmlContent
 * and the list of NotificationTemplateCTAJO actions under the key "ctAs", which starts empty and
 * is returned by its getter without copying.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// drafted by models-draft.py
public class NotificationContentJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("ctAs")
    public List<NotificationTemplateCTAJO> ctAs = new ArrayList<>();

    @SerializedName("templateHtmlContent")
    public String templateHtmlContent;

    public List<NotificationTemplateCTAJO> getCtAs() {
        return ctAs;
    }

    public String getTemplateHtmlContent() {
        return templateHtmlContent;
    }
}
