/*
 * Acts as the last-resort object encoder: it writes nothing and throws an EncodingException naming
 * the canonical class of the value it was given.
 */
package json.encoding;

import json.encoding.core.EncodingException;
import json.encoding.core.ObjectEncoder;
import json.encoding.core.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {
    @Override
    public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
