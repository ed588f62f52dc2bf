/*
 * Declares storage for insights data, a profile image string and a temporary image file, with
 * single and bulk clears.
 */
package app.storage;

import java.io.File;

public interface InsightsStore {
  void saveInsightsData(String data);
  void saveProfileImage(String profileImage);
  void clearTempImage();
  void clearInsightsData();
  void deleteProfileFile();

  String getInsightsData();
  String getProfileFileImage();

  File getTempImageFile();

  void clearAll();
  void clearProfileImage();
}
