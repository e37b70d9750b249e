/*
 * Collects the encoder maps that JsonValueWriter consults: object encoders, whose output is
 * wrapped in a JSON object, and value encoders, which write one bare value. String, Boolean and
 * Date get value encoders from the start. registerEncoder moves a class into the object map, and
 * each registration removes that class from the other map, so a class stays in at most one of the
 * two.
 */
package json.encoding;

import json.encoding.builder.EncoderBuilder;
import json.encoding.core.ObjectEncoder;
import json.encoding.core.ValueEncoder;
import json.encoding.core.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderBuilder<JsonEncoderBuilder> {

    public static final UnsupportedTypeEncoder DEFAULT_FALLBACK_ENCODER = new UnsupportedTypeEncoder();
    public static final StringEncoder STRING_ENCODER = new StringEncoder();
    public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public UnsupportedTypeEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonEncoderBuilder() {
        HashMap hashMap = new HashMap();
        this.objectEncoders = hashMap;
        HashMap hashMap2 = new HashMap();
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
        this.ignoreNullValues = false;
        hashMap2.put(String.class, STRING_ENCODER);
        // These removals keep a class in one map only; the object map is still empty here, so they
        // change nothing yet.
        hashMap.remove(String.class);
        hashMap2.put(Boolean.class, BOOLEAN_ENCODER);
        hashMap.remove(Boolean.class);
        hashMap2.put(Date.class, DATE_ENCODER);
        hashMap.remove(Date.class);
    }

    /**
     * A later call for the same class replaces the earlier encoder, and the builder is returned so
     * calls can be chained.
     */
    public final EncoderBuilder registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final SimpleDateFormat FORMATTER;

        static {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMATTER = simpleDateFormat;
            // The zone is set once on the shared formatter, so a Date at epoch 0 is written as
            // 1970-01-01T00:00:00.000Z whatever the device's zone is.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Date date, ValueEncoderContext valueEncoderContext) throws IOException {
            valueEncoderContext.addString(FORMATTER.format(date));
        }
    }
}
