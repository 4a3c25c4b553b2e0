/*
 * Checks ProtobufEncoder's wire output for one field numbered 1, with nested objects encoded
 * through the ObjectWriter and ValueWriter maps.
 */
package app.encoding;

import static org.junit.Assert.*;

import defaults.DefaultObjectWriter;
import encoders.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import org.junit.Test;

public class ProtobufEncoderTest {
    static final class Pt { int x = 5; }

    static FieldInfo field(int tag) {
        return new FieldInfo("f", FieldProperties.copyOf(FieldProperties.of(ProtobufConfig.class, new ProtobufConfigImpl(tag))));
    }

    static byte[] encode(Object value, HashMap objects, HashMap values) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtobufEncoder(out, objects, values, new DefaultObjectWriter(0)).addObject(field(1), value);
        return out.toByteArray();
    }

    @Test
    public void varintsAndLengthDelimitedFields() throws Exception {
        HashMap none = new HashMap();
        // Tag byte 10 is field 1 with wire type 2; the length is 3 because é takes two UTF-8
        // bytes.
        assertArrayEquals(new byte[]{10, 3, 'h', (byte) 0xC3, (byte) 0xA9}, encode("hé", none, none));
        // A map entry becomes a nested message: the key as field 1 (10, 1, 'a') and the value as
        // varint field 2 (16, 1).
        assertArrayEquals(new byte[]{10, 5, 10, 1, 'a', 16, 1}, encode(Collections.singletonMap("a", 1), none, none));
        HashMap objects = new HashMap();
        objects.put(Pt.class, (ObjectWriter) (v, c) -> c.addInt(field(2), ((Pt) v).x));
        // The ObjectWriter's field 2 varint 5 is wrapped as a two-byte message in field 1.
        assertArrayEquals(new byte[]{10, 2, 16, 5}, encode(new Pt(), objects, none));
        // An empty string produces no bytes at all.
        assertArrayEquals(new byte[0], encode("", none, none));
    }

    @Test
    public void valueWriterAddsOneValueOnly() throws Exception {
        HashMap values = new HashMap();
        values.put(Pt.class, (ValueWriter) (v, c) -> c.addString("x"));
        assertArrayEquals(new byte[]{10, 1, 'x'}, encode(new Pt(), new HashMap(), values));
        values.put(Pt.class, (ValueWriter) (v, c) -> c.addString("x").addBoolean(true));
        // A ValueWriter may add one value only; adding a second throws EncodeException.
        assertThrows(EncodeException.class, () -> encode(new Pt(), new HashMap(), values));
    }
}
