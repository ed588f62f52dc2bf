/*
 * Builds the single Gson used for request and response bodies. The gson-fire factories for hooks,
 * enum defaults, iterables and wrapping are registered first, then one adapter each for
 * java.util.Date, java.sql.Date, OffsetDateTime and LocalDate. Each date adapter writes JSON null
 * for a null value and returns null when the next token is null. Otherwise it converts between the
 * value and its text form.
 */
package app.network;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import org.threeten.bp.OffsetDateTime;

import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Customizes Gson for the app.
 */
public class GsonConfig {
    /**
     * Field initializers run before the constructor body, so these four adapters already exist
     * when the constructor registers them, and the same instances stay reachable afterwards.
     */
    public DateTypeAdapter dateAdapter = new DateTypeAdapter();
    public SqlDateTypeAdapter sqlDateAdapter = new SqlDateTypeAdapter();
    public DateTimeTypeAdapter dateTimeAdapter = new DateTimeTypeAdapter();
    public LocalDateTypeAdapter localDateAdapter = new LocalDateTypeAdapter();
    public Gson gson;

    public GsonConfig () {
        HashMap<Class<?>, io.gsonfire.ClassConfig> classConfigs = new HashMap<>();
        HashMap runtimeTypesToBaseTypes = new HashMap<>();
        ArrayList<Class<?>> preAdapterFactories = new ArrayList<>();
        new ArrayList<>();
        new io.gsonfire.util.reflection.FieldInspector();
        new io.gsonfire.util.reflection.CachedReflectionFactory();
        HashMap<Class<?>, Enum<?>> enumDefaultValues = new HashMap<>();

        TimeZone timeZone = TimeZone.getDefault();

        Collections.newSetFromMap(new ConcurrentHashMap<>());
        GsonBuilder gsonBuilder = new GsonBuilder();


        // Every class listed here needs an entry in classConfigs to build its hooks factory.
        for(Class<?> classForAdapterFactory : preAdapterFactories) {
            io.gsonfire.ClassConfig baseTypeAdapter = classConfigs.get(classForAdapterFactory);

            //Generate an adapter
            if (baseTypeAdapter == null) throw null;
            HooksTypeAdapterFactory adapter = new HooksTypeAdapterFactory(baseTypeAdapter);
            gsonBuilder.registerTypeAdapterFactory(adapter);
        }


        // Each enum type listed is registered with the default constant stored for it.
        for(Map.Entry<Class<?>, Enum<?>> defaultEnumValueEntries : enumDefaultValues.entrySet()) {
            EnumDefaultValueTypeAdapterFactory factory = new EnumDefaultValueTypeAdapterFactory((Class) defaultEnumValueEntries.getKey(), (Enum) defaultEnumValueEntries.getValue());
            gsonBuilder.registerTypeAdapterFactory(factory);
        }

        //Generate an iterable adapter.
        SimpleIterableTypeAdapterFactory simpleIterableTypeFactory = new SimpleIterableTypeAdapterFactory();
        gsonBuilder.registerTypeAdapterFactory(simpleIterableTypeFactory);

        //Generate wrapping adapters.
        WrapTypeAdapterFactory wrapTypeFactory = new WrapTypeAdapterFactory(runtimeTypesToBaseTypes);
        gsonBuilder.registerTypeAdapterFactory(wrapTypeFactory);

        gsonBuilder.registerTypeAdapter(Date.class, dateAdapter);
        gsonBuilder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        gsonBuilder.registerTypeAdapter(OffsetDateTime.class, dateTimeAdapter);
        gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDate.class, localDateAdapter);

        // create() fixes the registrations made so far; registering more on gsonBuilder later
        // would not change this instance.
        this.gson = gsonBuilder.create();
    }

    public static class DateTypeAdapter extends TypeAdapter {

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object o) throws IOException {
            Date value = (Date) o;
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                // ISO 8601 with milliseconds, e.g. 2000-01-31T23:59:59.999Z
                TimeZone timeZone = e.f.c.d0.y.e.a.a_4;
                // Fields are read in the chosen zone with Locale.US, so the output does not vary
                // with the device locale.
                Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
                calendar.setTime(value);
                // 23 characters cover the date, time and milliseconds, plus one for Z or six for
                // an offset like +05:30. The raw offset only sizes the buffer; the suffix below
                // uses the offset at this instant.
                int capacity = 23 + (timeZone.getRawOffset() == 0 ? 1 : 6);
                StringBuilder ret = new StringBuilder(capacity);
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.YEAR), 4);
                ret.append('-');
                // Calendar months start at 0, so 1 is added to give 01 to 12.
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.MONTH) + 1, 2);
                ret.append('-');
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.DAY_OF_MONTH), 2);
                ret.append('T');
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.HOUR_OF_DAY), 2);
                ret.append(':');
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.MINUTE), 2);
                ret.append(':');
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.SECOND), 2);
                ret.append('.');
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.MILLISECOND), 3);
                int offset = timeZone.getOffset(calendar.getTimeInMillis());
                if (offset != 0) {
                    // Example: an offset of 19800000 ms is 330 minutes, giving +05:30. An offset
                    // of -12600000 ms is -210 minutes; Math.abs makes the parts 3 and 30, and the
                    // sign comes from offset, giving -03:30.
                    int offsetMinutes = offset / 60000;
                    int hours = Math.abs(offsetMinutes / 60);
                    int minutes = Math.abs(offsetMinutes % 60);
                    ret.append(offset >= 0 ? '+' : '-');
                    e.f.c.d0.y.e.a.a(ret, hours, 2);
                    ret.append(':');
                    e.f.c.d0.y.e.a.a(ret, minutes, 2);
                } else {
                    ret.append('Z');
                }
                jsonWriter.value(ret.toString());
            }

        }

        @Override
        public Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            Date ret;
            try {
                // 8 is the ordinal of the JSON null token
                if (jsonReader.peek().ordinal() == 8) {
                    jsonReader.nextNull();
                    ret = null;
                } else {
                    String dateStr = jsonReader.nextString();
                    try {
                        ParsePosition pos = new ParsePosition(0);
                        // ISO8601Utils parses from position 0 and throws ParseException for text
                        // it cannot read. That exception is rethrown as JsonParseException, as is
                        // an IllegalArgumentException from the reader.
                        ret = ISO8601Utils.parse(dateStr, pos);
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
                }
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
            return ret;
        }
    }

    public static class SqlDateTypeAdapter extends TypeAdapter {

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object o) throws IOException {
            java.sql.Date value = (java.sql.Date) o;
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                // java.sql.Date.toString gives yyyy-mm-dd with no time part.
                jsonWriter.value(value.toString());
            }
        }

        @Override
        public Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            java.sql.Date date;
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.nextNull();
                date = null;
            } else {
                String dateStr = jsonReader.nextString();

                try {
                    ParsePosition pos = new ParsePosition(0);
                    // Parsed the same way as in DateTypeAdapter and carried over through epoch
                    // milliseconds; a ParseException becomes JsonParseException.
                    date = new java.sql.Date(ISO8601Utils.parse(dateStr, pos).getTime());
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            }
            return date;
        }
    }

    public static class DateTimeTypeAdapter extends TypeAdapter {
        public org.threeten.bp.format.DateTimeFormatter formatter;

        public DateTimeTypeAdapter() {
            // The same formatter both writes and reads, so values written here parse back to the
            // same instant and offset.
            formatter = org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object o) throws IOException {
            OffsetDateTime value = (OffsetDateTime) o;
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                String ret = formatter.format(value);
                jsonWriter.value(ret);
            }
        }

        @Override
        public Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            OffsetDateTime ret;
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.nextNull();
                ret = null;
            } else {
                String date = jsonReader.nextString();
                // A trailing +0000 offset is written as Z before parsing
                String msPrecisionDate = date.endsWith("+0000") ? date.substring(0, date.length() - 5) + "Z" : date;
                ret = OffsetDateTime.parse(msPrecisionDate, formatter);
            }
            return ret;
        }
    }

    /**
     * Unlike the other adapters this is an inner class, so each instance belongs to an enclosing
     * GsonConfig.
     */
    public class LocalDateTypeAdapter extends TypeAdapter {
        public org.threeten.bp.format.DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Object o) throws IOException {
            org.threeten.bp.LocalDate value = (org.threeten.bp.LocalDate) o;
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                String ret = formatter.format(value);
                jsonWriter.value(ret);
            }
        }

        @Override
        public Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.nextNull();
                return null;
            } else {
                String date = jsonReader.nextString();
                // ISO_LOCAL_DATE reads yyyy-MM-dd text; other text makes LocalDate.parse throw a
                // DateTimeParseException, which is not wrapped here.
                return org.threeten.bp.LocalDate.parse(date, formatter);
            }
        }

    }
}
