/*
 * A page of notifications as read from JSON: the notifications, a templates list, a totalCount and
 * a freezeTS timestamp.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.OffsetDateTime;

// drafted by models-draft.py
public class NotificationListJO implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("freezeTS")
    public OffsetDateTime freezeTS;

    /**
     * Both lists start empty, so a missing key gives an empty list rather than null; totalCount is
     * a separate Integer that stays null when absent and is not derived from the list size here.
     */
    @SerializedName("notifications")
    public List<NotificationJO> notifications = new ArrayList<>();

    @SerializedName("templates")
    public List<NotificationTemplateJO> templates = new ArrayList<>();

    @SerializedName("totalCount")
    public Integer totalCount;

    public OffsetDateTime getFreezeTS() {
        return freezeTS;
    }

    public List<NotificationJO> getNotifications() {
        return notifications;
    }

    public List<NotificationTemplateJO> getTemplates() {
        return templates;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
