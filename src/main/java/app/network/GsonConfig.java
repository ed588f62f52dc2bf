package app.network;

import e.f.c.a0;
import e.f.c.k;
import e.f.c.l;
import e.f.c.u;

import f1.b.a.j;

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
     * Each adapter is kept as a field and registered below for its exact type.
     */
    public DateTypeAdapter dateAdapter = new DateTypeAdapter();
    public SqlDateTypeAdapter sqlDateAdapter = new SqlDateTypeAdapter();
    public DateTimeTypeAdapter dateTimeAdapter = new DateTimeTypeAdapter();
    public LocalDateTypeAdapter localDateAdapter = new LocalDateTypeAdapter();
    public k gson;

    public GsonConfig () {
        HashMap<Class<?>, a1.a.a> classConfigs = new HashMap<>();
        HashMap runtimeTypesToBaseTypes = new HashMap<>();
        ArrayList<Class<?>> preAdapterFactories = new ArrayList<>();
        new ArrayList<>();
        new a1.a.g.d.d();
        new a1.a.g.d.c();
        HashMap<Class<?>, Enum<?>> enumDefaultValues = new HashMap<>();

        TimeZone timeZone = TimeZone.getDefault();

        Collections.newSetFromMap(new ConcurrentHashMap<>());
        l gsonBuilder = new l();


        for(Class<?> classForAdapterFactory : preAdapterFactories) {
            a1.a.a baseTypeAdapter = classConfigs.get(classForAdapterFactory);

            //Generate an adapter
            if (baseTypeAdapter == null) throw null;
            HooksTypeAdapterFactory adapter = new HooksTypeAdapterFactory(baseTypeAdapter);
            gsonBuilder.e_4.add(adapter);
        }


        for(Map.Entry<Class<?>, Enum<?>> defaultEnumValueEntries : enumDefaultValues.entrySet()) {
            EnumDefaultValueTypeAdapterFactory factory = new EnumDefaultValueTypeAdapterFactory((Class) defaultEnumValueEntries.getKey(), (Enum) defaultEnumValueEntries.getValue());
            gsonBuilder.e_4.add(factory);
        }

        //Generate an iterable adapter.
        SimpleIterableTypeAdapterFactory simpleIterableTypeFactory = new SimpleIterableTypeAdapterFactory();
        gsonBuilder.e_4.add(simpleIterableTypeFactory);

        //Generate wrapping adapters.
        WrapTypeAdapterFactory wrapTypeFactory = new WrapTypeAdapterFactory(runtimeTypesToBaseTypes);
        gsonBuilder.e_4.add(wrapTypeFactory);

        // Registration is per exact class, so java.sql.Date uses its own adapter rather than the
        // java.util.Date one.
        gsonBuilder.a(Date.class, dateAdapter);
        gsonBuilder.a(java.sql.Date.class, sqlDateAdapter);
        gsonBuilder.a(j.class, dateTimeAdapter);
        gsonBuilder.a(f1.b.a.e_2.class, localDateAdapter);

        this.gson = gsonBuilder.a();
    }

    public static class DateTypeAdapter extends a0 {

        @Override
        public void write(e.f.c.f0.c jsonWriter, Object o) {
            Date value = (Date) o;
            if (value == null) {
                jsonWriter.g();
            } else {
                // ISO 8601 with milliseconds, e.g. 2000-01-31T23:59:59.999Z
                TimeZone timeZone = e.f.c.d0.y.e.a.a_4;
                Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
                calendar.setTime(value);
                // 23 characters cover yyyy-MM-ddTHH:mm:ss.SSS, plus 1 for Z or 6 for an offset
                // such as +05:30. The raw offset ignores daylight saving, so this value only sizes
                // the buffer.
                int capacity = 23 + (timeZone.getRawOffset() == 0 ? 1 : 6);
                StringBuilder ret = new StringBuilder(capacity);
                e.f.c.d0.y.e.a.a(ret, calendar.get(Calendar.YEAR), 4);
                ret.append('-');
                // Calendar.MONTH is zero-based, so January is written as 01.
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
                // Unlike the raw offset above, this offset includes daylight saving at the instant
                // being written.
                int offset = timeZone.getOffset(calendar.getTimeInMillis());
                if (offset != 0) {
                    // Division truncates toward zero, so both parts are made positive and the sign
                    // is written separately. For example, -19800000 ms gives -330 minutes, split
                    // into -5 and -30, which are written as -05:30.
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
                jsonWriter.c(ret.toString());
            }

        }

        @Override
        public Object read(e.f.c.f0.a jsonReader) {
            Date ret;
            // Both a ParseException and an IllegalArgumentException are rethrown as u, so callers
            // see one exception type.
            try {
                // 8 is the ordinal of the JSON null token
                if (jsonReader.peek().ordinal() == 8) {
                    jsonReader.x();
                    ret = null;
                } else {
                    String dateStr = jsonReader.A();
                    try {
                        // Parsing starts at the first character of the string.
                        ParsePosition pos = new ParsePosition(0);
                        ret = e.f.c.d0.y.e.a.a(dateStr, pos);
                    } catch (ParseException e) {
                        throw new u(e);
                    }
                }
            } catch (IllegalArgumentException e) {
                throw new u(e);
            }
            return ret;
        }
    }

    public static class SqlDateTypeAdapter extends a0 {

        @Override
        public void write(e.f.c.f0.c jsonWriter, Object o) {
            java.sql.Date value = (java.sql.Date) o;
            if (value == null) {
                jsonWriter.g();
            } else {
                // java.sql.Date.toString gives the yyyy-mm-dd form, which the read side parses
                // back.
                jsonWriter.c(value.toString());
            }
        }

        @Override
        public Object read(e.f.c.f0.a jsonReader) {
            java.sql.Date date;
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.x();
                date = null;
            } else {
                String dateStr = jsonReader.A();

                try {
                    ParsePosition pos = new ParsePosition(0);
                    // Only ParseException is wrapped here. Any time of day in the parsed value is
                    // kept in the milliseconds passed to java.sql.Date.
                    date = new java.sql.Date(e.f.c.d0.y.e.a.a(dateStr, pos).getTime());
                } catch (ParseException e) {
                    throw new u(e);
                }
            }
            return date;
        }
    }

    public static class DateTimeTypeAdapter extends a0 {
        public f1.b.a.u.b formatter;

        public DateTimeTypeAdapter() {
            formatter = f1.b.a.u.b.k_3;
        }

        @Override
        public void write(e.f.c.f0.c jsonWriter, Object o) {
            j value = (j) o;
            if (value == null) {
                jsonWriter.g();
            } else {
                String ret = formatter.a(value);
                jsonWriter.c(ret);
            }
        }

        @Override
        public Object read(e.f.c.f0.a jsonReader) {
            j ret;
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.x();
                ret = null;
            } else {
                String date = jsonReader.A();
                // A trailing +0000 offset is written as Z before parsing
                String msPrecisionDate = date.endsWith("+0000") ? date.substring(0, date.length() - 5) + "Z" : date;
                // Unlike the Date adapters, a parse failure here is not wrapped in u.
                ret = j.a(msPrecisionDate, formatter);
            }
            return ret;
        }
    }

    /**
     * This class is not static, so an instance needs an enclosing GsonConfig, which the field
     * initializer provides.
     */
    public class LocalDateTypeAdapter extends a0 {
        public f1.b.a.u.b formatter;

        public LocalDateTypeAdapter() {
            formatter = f1.b.a.u.b.h;
        }

        @Override
        public void write(e.f.c.f0.c jsonWriter, Object o) {
            f1.b.a.e_2 value = (f1.b.a.e_2) o;
            if (value == null) {
                jsonWriter.g();
            } else {
                String ret = formatter.a(value);
                jsonWriter.c(ret);
            }
        }

        @Override
        public Object read(e.f.c.f0.a jsonReader) {
            // 8 is the ordinal of the JSON null token
            if (jsonReader.peek().ordinal() == 8) {
                jsonReader.x();
                return null;
            } else {
                String date = jsonReader.A();
                // As with the date-time adapter, a parse failure here is not wrapped in u.
                return f1.b.a.e_2.a(date, formatter);
            }
        }

    }
}
