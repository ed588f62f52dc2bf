/*
 * Configures a Gson instance for JSON by registering custom adapters for OffsetDateTime, LocalDate
 * and String before building it.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvolia.phoenix.network.deserializer.EmptyStringSerializer;
import com.garvolia.phoenix.network.deserializer.LocalDateJsonDeserializer;
import com.garvolia.phoenix.network.deserializer.OffsetDateTimeJsonDeserializer;
import dagger.internal.Factory;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public final class GsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    GsonBuilder builder = new GsonBuilder();
    // registerTypeAdapter binds each adapter to that exact type, replacing Gson's default handling
    // for it, String included.
    builder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeJsonDeserializer());
    builder.registerTypeAdapter(LocalDate.class, new LocalDateJsonDeserializer());
    builder.registerTypeAdapter(String.class, new EmptyStringSerializer());
    // All registrations must precede create(); the built Gson does not see later builder changes.
    Gson gson = builder.create();
    CollectionUtils.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
