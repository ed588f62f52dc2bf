/*
 * Holds a float, an int and a long and writes them in that order as a three-element JSON array
 * through an Android JsonWriter, passing any exception the writer raises back out unchanged and
 * undeclared.
 */
package export;

import android.util.JsonWriter;

/**
 * 3つの値（float・int・long）をJSON配列としてシリアライズするデータクラス。
 */
public class JsonTripleRecord implements JsonSerializable {

    public final float ratio;
    public final int    count;
    public final long   timestamp;

    public JsonTripleRecord(float ratio, int count, long timestamp) {
        this.ratio     = ratio;
        this.count     = count;
        this.timestamp = timestamp;
    }

    @Override
    public void writeJson(JsonWriter writer) {
        try {
            writer.beginArray()
                .value(ratio)
                .value(count)
                .value(timestamp)
            .endArray();
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally, so this throw only marks the path as ending here.
            throw rethrow$(undeclared$);
        }
    }

    // チェック例外（IOException）を宣言せずにそのまま再送出する
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
