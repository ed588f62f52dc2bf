/*
 * Carries the settings for one channel banner: display text, link text and a link target, plus
 * three Boolean switches for maintenance state, visibility and login blocking, all mapped by Gson
 * under their annotated keys. Every field starts as null, so a key missing from the JSON stays
 * null rather than becoming false. Each field has a getter, a void setter and a fluent method
 * returning this; equals, hashCode and toString cover all seven fields in the order they are
 * declared.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ChannelBannerJO implements Serializable {
  public static final long serialVersionUID = 1L;

  @SerializedName("maintenanceCopy")
  public String maintenanceCopy = null;

  @SerializedName("copy")
  public String copy = null;

  @SerializedName("linkCopy")
  public String linkCopy = null;

  @SerializedName("linkDestination")
  public String linkDestination = null;

  /**
   * This is a boxed Boolean with three states: true, false and null. Code that unboxes it into a
   * boolean throws NullPointerException when it is null.
   */
  @SerializedName("maintenanceStatus")
  public Boolean maintenanceStatus = null;

  /**
   * The JSON key is isVisible, so the getter is isIsVisible and the fluent method shares the
   * field's name, isVisible.
   */
  @SerializedName("isVisible")
  public Boolean isVisible = null;

  @SerializedName("blockLogin")
  public Boolean blockLogin = null;

  /**
   * Get maintenanceCopy
   * @return maintenanceCopy
   **/
  public String getMaintenanceCopy() {
    return maintenanceCopy;
  }

  public ChannelBannerJO maintenanceCopy(String maintenanceCopy) {
    this.maintenanceCopy = maintenanceCopy;
    return this;
  }

  public void setMaintenanceCopy(String maintenanceCopy) {
    this.maintenanceCopy = maintenanceCopy;
  }

  /**
   * Get copy
   * @return copy
   **/
  public String getCopy() {
    return copy;
  }

  public ChannelBannerJO copy(String copy) {
    this.copy = copy;
    return this;
  }

  public void setCopy(String copy) {
    this.copy = copy;
  }

  /**
   * Get linkCopy
   * @return linkCopy
   **/
  public String getLinkCopy() {
    return linkCopy;
  }

  public ChannelBannerJO linkCopy(String linkCopy) {
    this.linkCopy = linkCopy;
    return this;
  }

  public void setLinkCopy(String linkCopy) {
    this.linkCopy = linkCopy;
  }

  /**
   * Get linkDestination
   * @return linkDestination
   **/
  public String getLinkDestination() {
    return linkDestination;
  }

  public ChannelBannerJO linkDestination(String linkDestination) {
    this.linkDestination = linkDestination;
    return this;
  }

  public void setLinkDestination(String linkDestination) {
    this.linkDestination = linkDestination;
  }

  /**
   * Get maintenanceStatus
   * @return maintenanceStatus
   **/
  public Boolean isMaintenanceStatus() {
    // Returns the boxed value unchanged; to treat it as a flag without risking a
    // NullPointerException, test it as Boolean.TRUE.equals(isMaintenanceStatus()).
    return maintenanceStatus;
  }

  public ChannelBannerJO maintenanceStatus(Boolean maintenanceStatus) {
    this.maintenanceStatus = maintenanceStatus;
    return this;
  }

  public void setMaintenanceStatus(Boolean maintenanceStatus) {
    this.maintenanceStatus = maintenanceStatus;
  }

  /**
   * Get isVisible
   * @return isVisible
   **/
  public Boolean isIsVisible() {
    return isVisible;
  }

  /**
   * Sets the field and returns this, so new ChannelBannerJO().copy(t).isVisible(true) yields a
   * banner with those two fields set and the rest null.
   */
  public ChannelBannerJO isVisible(Boolean isVisible) {
    this.isVisible = isVisible;
    return this;
  }

  public void setIsVisible(Boolean isVisible) {
    this.isVisible = isVisible;
  }

  /**
   * Get blockLogin
   * @return blockLogin
   **/
  public Boolean isBlockLogin() {
    // Returns null when blockLogin was never set or its key was missing, which is different from
    // an explicit false.
    return blockLogin;
  }

  public ChannelBannerJO blockLogin(Boolean blockLogin) {
    this.blockLogin = blockLogin;
    return this;
  }

  public void setBlockLogin(Boolean blockLogin) {
    this.blockLogin = blockLogin;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ChannelBannerJO.class != o.getClass()) {
      return false;
    }
    ChannelBannerJO channelBannerJO = (ChannelBannerJO) o;
    // Compares each field with Objects.equals, so Boolean.FALSE and null differ; two banners match
    // only when all seven fields match.
    return Objects.equals(this.maintenanceCopy, channelBannerJO.maintenanceCopy) &&
        Objects.equals(this.copy, channelBannerJO.copy) &&
        Objects.equals(this.linkCopy, channelBannerJO.linkCopy) &&
        Objects.equals(this.linkDestination, channelBannerJO.linkDestination) &&
        Objects.equals(this.maintenanceStatus, channelBannerJO.maintenanceStatus) &&
        Objects.equals(this.isVisible, channelBannerJO.isVisible) &&
        Objects.equals(this.blockLogin, channelBannerJO.blockLogin);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so objects that are equal under equals
    // share a hash code.
    return Objects.hash(maintenanceCopy, copy, linkCopy, linkDestination, maintenanceStatus, isVisible, blockLogin);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class ChannelBannerJO {\n", "    maintenanceCopy: ");
    AppUtils.appendFields(sb, toIndentedString(maintenanceCopy), "\n", "    copy: ");
    AppUtils.appendFields(sb, toIndentedString(copy), "\n", "    linkCopy: ");
    AppUtils.appendFields(sb, toIndentedString(linkCopy), "\n", "    linkDestination: ");
    AppUtils.appendFields(sb, toIndentedString(linkDestination), "\n", "    maintenanceStatus: ");
    AppUtils.appendFields(sb, toIndentedString(maintenanceStatus), "\n", "    isVisible: ");
    AppUtils.appendFields(sb, toIndentedString(isVisible), "\n", "    blockLogin: ");
    return AppUtils.finishFields(sb, toIndentedString(blockLogin), "\n", "}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
