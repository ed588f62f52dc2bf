/*
 * Groups channel configuration into one object that Gson maps: a list of feature flags, plus
 * single nested objects for timeouts, encryption keys, banner settings and version. equals,
 * hashCode and toString pass the work to the nested objects' own methods, which ChannelTimeoutJO
 * and ChannelBannerJO implement field by field. Fields can be set one at a time or chained through
 * the fluent methods, and the flag list can be grown with addFeatureFlagsItem.
 */
package com.garvolia.phoenix.api.swagger.models;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelConfigurationJO implements Serializable {
  public static final long serialVersionUID = 1L;

  /**
   * This is the only list-valued field; it stays null until it is set or until addFeatureFlagsItem
   * creates it.
   */
  @SerializedName("featureFlags")
  public List<FeatureFlagJO> featureFlags = null;

  @SerializedName("timeouts")
  public ChannelTimeoutJO timeouts = null;

  @SerializedName("encryptionKeys")
  public EncryptionKeyJO encryptionKeys = null;

  @SerializedName("channelBanners")
  public ChannelBannerJO channelBanners = null;

  @SerializedName("version")
  public ChannelVersionJO version = null;

  /**
   * Get featureFlags
   * @return featureFlags
   **/
  public List<FeatureFlagJO> getFeatureFlags() {
    return featureFlags;
  }

  public ChannelConfigurationJO featureFlags(List<FeatureFlagJO> featureFlags) {
    this.featureFlags = featureFlags;
    return this;
  }

  public void setFeatureFlags(List<FeatureFlagJO> featureFlags) {
    this.featureFlags = featureFlags;
  }

  /**
   * Creates an ArrayList on the first call; after flags a and then b are added, getFeatureFlags
   * returns [a, b], and it returns the same list object each time, so changes made through that
   * list show up here.
   */
  public ChannelConfigurationJO addFeatureFlagsItem(FeatureFlagJO featureFlagsItem) {
    if (this.featureFlags == null) {
      this.featureFlags = new ArrayList<>();
    }
    this.featureFlags.add(featureFlagsItem);
    return this;
  }

  /**
   * Get timeouts
   * @return timeouts
   **/
  public ChannelTimeoutJO getTimeouts() {
    // Returns the stored ChannelTimeoutJO itself, not a copy, so changing the returned object also
    // changes this configuration.
    return timeouts;
  }

  public ChannelConfigurationJO timeouts(ChannelTimeoutJO timeouts) {
    this.timeouts = timeouts;
    return this;
  }

  public void setTimeouts(ChannelTimeoutJO timeouts) {
    this.timeouts = timeouts;
  }

  /**
   * Get encryptionKeys
   * @return encryptionKeys
   **/
  public EncryptionKeyJO getEncryptionKeys() {
    return encryptionKeys;
  }

  public ChannelConfigurationJO encryptionKeys(EncryptionKeyJO encryptionKeys) {
    this.encryptionKeys = encryptionKeys;
    return this;
  }

  public void setEncryptionKeys(EncryptionKeyJO encryptionKeys) {
    this.encryptionKeys = encryptionKeys;
  }

  /**
   * Get channelBanners
   * @return channelBanners
   **/
  public ChannelBannerJO getChannelBanners() {
    return channelBanners;
  }

  public ChannelConfigurationJO channelBanners(ChannelBannerJO channelBanners) {
    this.channelBanners = channelBanners;
    return this;
  }

  public void setChannelBanners(ChannelBannerJO channelBanners) {
    this.channelBanners = channelBanners;
  }

  /**
   * Get version
   * @return version
   **/
  public ChannelVersionJO getVersion() {
    return version;
  }

  /**
   * Returns this, so a configuration can be built in one expression, such as new
   * ChannelConfigurationJO().timeouts(t).version(v).
   */
  public ChannelConfigurationJO version(ChannelVersionJO version) {
    this.version = version;
    return this;
  }

  public void setVersion(ChannelVersionJO version) {
    this.version = version;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ChannelConfigurationJO.class != o.getClass()) {
      return false;
    }
    ChannelConfigurationJO channelConfigurationJO = (ChannelConfigurationJO) o;
    // Compares the flag list in order and each nested object through its own equals; because
    // ChannelTimeoutJO and ChannelBannerJO compare field by field, separately built copies with
    // the same values match.
    return Objects.equals(this.featureFlags, channelConfigurationJO.featureFlags) &&
        Objects.equals(this.timeouts, channelConfigurationJO.timeouts) &&
        Objects.equals(this.encryptionKeys, channelConfigurationJO.encryptionKeys) &&
        Objects.equals(this.channelBanners, channelConfigurationJO.channelBanners) &&
        Objects.equals(this.version, channelConfigurationJO.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls hashCode on each nested object, so the hash changes when a field of a
    // held ChannelTimeoutJO or ChannelBannerJO changes.
    return Objects.hash(featureFlags, timeouts, encryptionKeys, channelBanners, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = AppUtils.concatStrings("class ChannelConfigurationJO {\n", "    featureFlags: ");
    AppUtils.appendFields(sb, toIndentedString(featureFlags), "\n", "    timeouts: ");
    AppUtils.appendFields(sb, toIndentedString(timeouts), "\n", "    encryptionKeys: ");
    AppUtils.appendFields(sb, toIndentedString(encryptionKeys), "\n", "    channelBanners: ");
    AppUtils.appendFields(sb, toIndentedString(channelBanners), "\n", "    version: ");
    // Nested toString output can span several lines; toIndentedString shifts each line after the
    // first by four spaces, so the lines read as indented under their label.
    return AppUtils.finishFields(sb, toIndentedString(version), "\n", "}");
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
