/*
 * Keeps insights data, a profile image string and a temporary edit image as fixed-name files in
 * the app's files directory, as UTF-8 text. Reads return null when the file is missing, and writes
 * create or replace the file. clearAll removes the insights and temporary files but keeps the
 * profile image file.
 */
package app.storage;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Stores insights related data in the filesystem.
 */
public final class FileBackedInsightsStore implements InsightsStore {

  private static final String INSIGHTS_DATA = "insights_data";
  private static final String PROFILE_FILE_IMAGE = "profile_file_image";
  private static final String TEMP_PROFILE_FILE_IMAGE = "temp_edit_profile_image";

  public final File cacheDir;

  public FileBackedInsightsStore(Context context) {
    this.cacheDir = context.getFilesDir();
  }

  @Override public void saveInsightsData(String data) {
    writeFile(INSIGHTS_DATA, data);
  }

  @Override public void saveProfileImage(String profileImage) {
    writeFile(PROFILE_FILE_IMAGE, profileImage);
  }

  @Override public void clearTempImage() {
    fileFor(TEMP_PROFILE_FILE_IMAGE).delete();
  }

  @Override public void clearInsightsData() {
    fileFor(INSIGHTS_DATA).delete();
  }

  @Override public void deleteProfileFile() {
    fileFor(PROFILE_FILE_IMAGE).delete();
  }

  public String getInsightsData() {
    return readFile(INSIGHTS_DATA);
  }

  public String getProfileFileImage() {
    return readFile(PROFILE_FILE_IMAGE);
  }

  public File getTempImageFile() {
    return fileFor(TEMP_PROFILE_FILE_IMAGE);
  }

  @Override public void clearAll() {
    fileFor(INSIGHTS_DATA).delete();
    clearTempImage();
  }

  @Override public void clearProfileImage() {
    deleteProfileFile();
  }

  public final File fileFor(String filename) {
    return new File(cacheDir, filename);
  }

  public final String readFile(String filename) {
    File file = fileFor(filename);
    if (!file.exists()) return null;
    return FilesKt.readText(file, Charsets.UTF_8);
  }

  public final void writeFile(String filename, String data) {
    try {
      File file = fileFor(filename);
      // createNewFile does nothing when the file exists, and writeText then replaces its whole
      // content.
      file.createNewFile();
      FilesKt.writeText(file, data, Charsets.UTF_8);
    } catch (Throwable thrown) {
      // Any throwable, including a checked IOException, is rethrown unchanged without being
      // declared. sneakyThrow never returns, and its return type only allows this to be written as
      // a throw statement.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
