/*
 * Writes Java objects as JSON to a Writer, acting both as the context that object encoders add
 * named fields to and the context that value encoders add bare values to. appendValue picks the
 * output form by testing the object in a fixed order: null, Number, arrays, Collection, Map, then
 * the object encoder map by exact class, the value encoder map, Enum, and finally the fallback
 * encoder. Object encoders and the fallback are wrapped in beginObject and endObject here, and
 * they call back into add, addInt and the like on this same writer, so nesting is handled by
 * recursion. Guarded writes go through checkNotClosed, which throws once contextOpen is false.
 */
package json.encoding;

import json.encoding.core.Encoder;
import json.encoding.core.EncodingException;
import json.encoding.core.FieldDescriptor;
import json.encoding.core.ObjectEncoder;
import json.encoding.core.ObjectEncoderContext;
import json.encoding.core.ValueEncoder;
import json.encoding.core.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * Starts as true; when false, checkNotClosed throws, which stops every guarded write made
     * through this context.
     */
    public boolean contextOpen = true;

    public JsonValueWriter(Writer writer, HashMap objectEncoders,
                    HashMap valueEncoders,
                    UnsupportedTypeEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Named fields go through appendKeyedValue, so the null rule there applies to them.
        return appendKeyedValue(fieldDescriptor.name, obj);
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        // The int is cast to long so that JsonWriter's long overload is used; the value is
        // unchanged, so -5 is written as -5.
        writer.value((long) i);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String name = fieldDescriptor.name;
        checkNotClosed();
        writer.name(name);
        checkNotClosed();
        writer.value(z);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        checkNotClosed();
        writer.value(z);
        return this;
    }

    public final void checkNotClosed() {
        if (!this.contextOpen) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        checkNotClosed();
        writer.value(str);
        return this;
    }

    public final JsonValueWriter appendKeyedValue(String str, Object obj) throws IOException {
        // When ignoreNullValues is set, a null field writes neither its name nor a value;
        // otherwise the name is followed by JSON null. For example, key a with a null value gives
        // nothing in the first case and "a":null in the second.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkNotClosed();
            writer.name(str);
            return appendValue(obj);
        }
        checkNotClosed();
        writer.name(str);
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        return appendValue(obj);
    }

    public final JsonValueWriter appendValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        } else {
            boolean isArray = obj.getClass().isArray();
            if (isArray) {
                // A byte array becomes one Base64 string, not a JSON array, and flag 2 is
                // Base64.NO_WRAP, so no line breaks are added. For example, bytes 1, 2, 3 are
                // written as "AQID".
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkNotClosed();
                    writer.value(Base64.encodeToString(bArr, 2));
                    return this;
                }
                // Every other array opens a JSON array. int elements are written as longs, while
                // long, double and boolean elements go straight to the matching JsonWriter
                // overload.
                writer.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        writer.value((long) i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkNotClosed();
                        writer.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        writer.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        writer.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    // Number arrays recurse through appendValue, so a null element becomes JSON
                    // null.
                    for (Number number : (Number[]) obj) {
                        appendValue(number);
                    }
                } else {
                    // Object arrays, and float, short and char arrays, are read element by element.
                    for (int i = 0; i < Array.getLength(obj); i++) {
                        // Each element recurses, so arrays, collections and maps nested inside
                        // become nested JSON.
                        appendValue(Array.get(obj, i));
                    }
                }
                writer.endArray();
                return this;
            }
            boolean z2 = obj instanceof Collection;
            if (z2) {
                // Collections become arrays in their iteration order; for example, a List of 1 and
                // "x" is written as [1,"x"].
                writer.beginArray();
                for (Object obj3 : (Collection) obj) {
                    appendValue(obj3);
                }
                writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                // Maps become objects, and each entry goes through appendKeyedValue, so
                // ignoreNullValues also drops map entries whose value is null.
                writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        appendKeyedValue((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        // A non-String key fails the cast and is reported as an EncodingException
                        // that names the key and its class; entries already written remain in the
                        // output.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                writer.endObject();
                return this;
            } else {
                // The lookup uses the exact runtime class, so a subclass of a registered type does
                // not match and moves on to the later checks.
                Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writer.beginObject();
                    objectEncoder.encode(obj, this);
                    writer.endObject();
                    return this;
                }
                // Value encoders write a bare value with no surrounding object, using calls such
                // as addString or addBoolean on this writer.
                Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkNotClosed();
                    writer.value(name);
                    return this;
                } else {
                    ObjectEncoder<Object> objectEncoder2 = this.fallbackEncoder;
                    // The object is opened before the fallback runs; with UnsupportedTypeEncoder
                    // the fallback throws, and that object is left open.
                    writer.beginObject();
                    objectEncoder2.encode(obj, this);
                    writer.endObject();
                    return this;
                }
            }
        }
    }
}
