/*
 * A Gson type token that captures Map<String, ? extends InsightsTransactionData>, so the map's
 * value type survives deserialization.
 */
package app.insights.adapters;

import com.google.gson.reflect.TypeToken;
import com.garvolia.phoenix.insights.models.InsightsTransactionData;

import java.util.Map;

public final class InsightsTransactionMapType extends TypeToken<Map<String, ? extends InsightsTransactionData>> {
}
