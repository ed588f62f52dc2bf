package export;

import android.util.JsonWriter;

/**
 * A record that writes itself as JSON.
 */
public interface JsonSerializable {
    void writeJson(JsonWriter writer);
}
