/*
 * Writes a Boolean as a bare JSON true or false; JsonValueWriter.appendValue writes null itself
 * before it looks up this encoder.
 */
package json.encoding;

import json.encoding.core.ValueEncoder;
import json.encoding.core.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder<Boolean> {

    @Override
    public final void encode(Boolean bool, ValueEncoderContext valueEncoderContext) throws IOException {
        valueEncoderContext.addBoolean(bool.booleanValue());
    }
}
