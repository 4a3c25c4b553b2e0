/*
 * Encodes objects into protobuf wire format, choosing the encoding from the value's runtime type
 * in encodeObject. Strings, byte arrays, doubles, floats, other numbers and booleans become single
 * tagged fields; collections repeat the field per element, and maps write each entry as a nested
 * message. Other types go to a writer registered for their exact class, to a value writer through
 * the shared ValueEncoderContext, to the enum's number or ordinal, or to the fallback writer.
 * Nested messages run their writer twice in encodeLengthDelimited, first to count bytes and then
 * to write them, and writers call back through addObject, addInt and addLong.
 */
package app.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Set;

import defaults.DefaultObjectWriter;
import encoders.EncodeException;
import encoders.FieldProperties;
import encoders.FieldInfo;
import encoders.ObjectContext;
import encoders.ObjectWriter;
import encoders.ValueWriter;

public final class ProtobufEncoder implements ObjectContext
{
	public static final Charset utf8Charset;

	/**
	 * Descriptor named key with protobuf field number 1; valueDescriptor below uses field number
	 * 2.
	 */
	public static final FieldInfo keyDescriptor;

	public static final FieldInfo valueDescriptor;

	public static final DefaultObjectWriter defaultSizer;

	/**
	 * Keyed by exact runtime class, since lookup uses getClass(); a subclass does not reach its
	 * parent's writer.
	 */
	public final HashMap objectEncoders;

	public final HashMap valueEncoders;

	public final DefaultObjectWriter fallbackEncoder;

	/**
	 * Not final: encodeLengthDelimited swaps in a counting stream while measuring and restores it
	 * afterwards.
	 */
	public OutputStream output;

	public final ValueEncoderContext context = new ValueEncoderContext(this);

	static
	{
		utf8Charset = Charset.forName("UTF-8");
		HashMap map = FieldProperties.of(ProtobufConfig.class, new ProtobufConfigImpl(1));
		keyDescriptor = new FieldInfo("key", FieldProperties.copyOf(map));
		HashMap map1;
		map1 = FieldProperties.of(ProtobufConfig.class, new ProtobufConfigImpl(2));
		valueDescriptor = new FieldInfo("value", FieldProperties.copyOf(map1));
		defaultSizer = new DefaultObjectWriter(1);
	}

	public ProtobufEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, DefaultObjectWriter fallbackEncoder)
	{
		this.output = output;
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
	}

	// Field number taken from the field's protobuf annotation.
	public static int keyTag(FieldInfo fieldDescriptor)
	{
		ProtobufConfig config = (ProtobufConfig) fieldDescriptor.annotations.get(ProtobufConfig.class);
		if(config == null) throw new EncodeException("Field has no @Protobuf config");
		return ((ProtobufConfigImpl) config).tag;
	}

	@Override
	public final ObjectContext addObject(FieldInfo fieldDescriptor, Object value) throws IOException
	{
		// skipDefault is true here, so zeros, empty strings and empty nested messages from object
		// writers are omitted.
		this.encodeObject(fieldDescriptor, value, true);
		return this;
	}

	@Override
	public final ObjectContext addInt(FieldInfo fieldDescriptor, int value) throws IOException
	{
		this.encodeIntField(fieldDescriptor, value, true);
		return this;
	}

	public final void encodeIntField(FieldInfo fieldDescriptor, int value, boolean skipDefault) throws IOException
	{
		// With skipDefault set, a zero is omitted entirely; the key's low three bits stay zero for wire type
		// 0 (varint).
		if(skipDefault && value == 0) return;
		ProtobufConfig config = (ProtobufConfig) fieldDescriptor.annotations.get(ProtobufConfig.class);
		if(config != null)
		{
			this.writeVarInt32(((ProtobufConfigImpl) config).tag << 3);
			this.writeVarInt32(value);
			return;
		}

		throw new EncodeException("Field has no @Protobuf config");
	}

	public final void encodeObject(FieldInfo fieldDescriptor, Object obj, boolean skipDefault) throws IOException
	{
		// Null writes nothing, whatever skipDefault says.
		if(obj == null) return;

		if(obj instanceof CharSequence)
		{
			CharSequence cs = (CharSequence) obj;

			if(skipDefault && cs.length() == 0) return;

			// Wire type 2 with the UTF-8 byte count, not the char count; for tag 1 and "hé" the
			// key is 0x0A and the length is 3.
			int prefix = (keyTag(fieldDescriptor) << 3) | 2;
			this.writeVarInt32(prefix);
			byte[] bytes = cs.toString().getBytes(utf8Charset);
			this.writeVarInt32(bytes.length);
			OutputStream out = this.output;
			out.write(bytes);
			return;
		}

		if(obj instanceof java.util.Collection)
		{
			// Elements use skipDefault false, so zeros and empty strings inside a list are kept,
			// though null elements still write nothing.
			for(Object element : (java.util.Collection) obj)
				this.encodeObject(fieldDescriptor, element, false);
			return;
		}

		if(obj instanceof java.util.Map)
		{
			// Each entry becomes its own nested message under the map's field.
			for(java.util.Map.Entry entry : (Set<java.util.Map.Entry>) ((java.util.Map) obj).entrySet())
			{
				this.encodeLengthDelimited(defaultSizer, fieldDescriptor, entry, false);
			}
			return;
		}

		// Double and Float are tested before Number, which would otherwise narrow them through
		// longValue.
		if(obj instanceof Double)
		{
			double dv = (Double) obj;
			if(skipDefault && dv == 0.0) return;
			int prefix = (keyTag(fieldDescriptor) << 3) | 1;
			this.writeVarInt32(prefix);
			OutputStream out = this.output;
			// Wire type 1 carries eight little-endian bytes of the IEEE 754 value; Float below
			// uses wire type 5 and four bytes.
			java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(Double.BYTES).order(java.nio.ByteOrder.LITTLE_ENDIAN).putDouble(dv);
			byte[] barr = buf.array();
			out.write(barr);
			return;
		}

		if(obj instanceof Float)
		{
			float fv = (Float) obj;
			if(skipDefault && fv == 0.0f) return;
			int prefix = (keyTag(fieldDescriptor) << 3) | 5;
			this.writeVarInt32(prefix);
			OutputStream out = this.output;
			java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(Float.BYTES).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(fv);
			byte[] barr = buf.array();
			out.write(barr);
			return;
		}

		if(obj instanceof Number)
		{
			// Remaining Numbers are narrowed with longValue and written as a 64-bit varint, so a
			// negative value takes ten bytes.
			long nv = ((Number) obj).longValue();
			if(skipDefault && nv == 0L) return;

			ProtobufConfig config = (ProtobufConfig) fieldDescriptor.annotations.get(ProtobufConfig.class);
			if(config != null)
			{
				this.writeVarInt32(((ProtobufConfigImpl) config).tag << 3);
				this.writeVarInt64(nv);
				return;
			}

			throw new EncodeException("Field has no @Protobuf config");
		}

		if(obj instanceof Boolean)
		{
			// Booleans become 1 or 0, so false is dropped when skipDefault is set.
			int v = ((Boolean) obj) ? 1 : 0;
			encodeIntField(fieldDescriptor, v, skipDefault);
			return;
		}

		if(obj instanceof byte[])
		{
			byte[] data = (byte[]) obj;
			if(skipDefault && data.length == 0) return;
			int prefix = (keyTag(fieldDescriptor) << 3) | 2;
			this.writeVarInt32(prefix);
			this.writeVarInt32(data.length);
			OutputStream out = this.output;
			out.write(data);
			return;
		}

		// Registered writers are consulted before the enum branches, so a registration overrides
		// enum encoding.
		Class cls = obj.getClass();
		ObjectWriter encoder = (ObjectWriter) this.objectEncoders.get(cls);
		if(encoder != null)
		{
			encodeLengthDelimited(encoder, fieldDescriptor, obj, skipDefault);
			return;
		}

		Class valCls = obj.getClass();
		ValueWriter valueEncoder = (ValueWriter) this.valueEncoders.get(valCls);
		if(valueEncoder != null)
		{
			ValueEncoderContext ctx = this.context;
			// Reset so the value writer may add exactly one value to this field.
			ctx.hasEncoded = false;
			ctx.fieldDescriptor = fieldDescriptor;
			ctx.skipDefault = skipDefault;
			valueEncoder.write(obj, ctx);
			return;
		}

		// Enums always skip zero regardless of skipDefault; NumberedEnum uses its number, other enums
		// their ordinal.
		if(obj instanceof NumberedEnum)
		{
			int enumValue = ((NumberedEnum) obj).number();
			encodeIntField(fieldDescriptor, enumValue, true);
			return;
		}

		if(obj instanceof Enum)
		{
			int enumIndex = ((Enum) obj).ordinal();
			encodeIntField(fieldDescriptor, enumIndex, true);
			return;
		}

		encodeLengthDelimited(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
	}

	@Override
	public final ObjectContext addLong(FieldInfo fieldDescriptor, long value) throws IOException
	{
		// Zero is always omitted here, whereas encodeIntField omits it only when skipDefault is
		// set.
		if(value == 0)
			return this;

		ProtobufConfig config = (ProtobufConfig) fieldDescriptor.annotations.get(ProtobufConfig.class);
		if(config != null)
		{
			this.writeVarInt32(((ProtobufConfigImpl) config).tag << 3);
			this.writeVarInt64(value);
			return this;
		}

		throw new EncodeException("Field has no @Protobuf config");
	}

	// Encodes once into a counting stream to get the length, then writes tag, length and the message.
	public final void encodeLengthDelimited(ObjectWriter encoder, FieldInfo fieldDescriptor, Object value, boolean skipDefault) throws IOException
	{
		LengthCountingStream lengthCounter = new LengthCountingStream();
		lengthCounter.length = 0L;
		long length;

		try
		{
			OutputStream original = this.output;
			// The first pass goes only to the counter; the finally restores the real stream even
			// if the writer throws.
			this.output = lengthCounter;
			try
			{
				encoder.write(value, this);
			}
			finally
			{
				this.output = original;
			}
			length = lengthCounter.length;
		} catch(Throwable t)
		{
			try
			{
				// A failure while closing is attached as suppressed, so the writer's exception is
				// the one rethrown.
				lengthCounter.close();
			} catch(Throwable t1)
			{
				t.addSuppressed(t1);
			}
			throw t;
		}

		lengthCounter.close();
		// An empty nested message is skipped only when skipDefault is set.
		if(skipDefault && length == 0L)
		{
			return;
		}
		int prefix = (keyTag(fieldDescriptor) << 3) | 2;
		this.writeVarInt32(prefix);
		// For example, a 300-byte message gets the length bytes 0xAC 0x02.
		this.writeVarInt64(length);
		// The second pass writes for real, so the writer must produce the same bytes both times or
		// the length written above will not match.
		encoder.write(value, this);
	}

	// Base-128 varint, low 7 bits first.
	public final void writeVarInt32(int value) throws IOException
	{
		// rem holds the bits above the low seven; while any remain, seven bits go out with
		// continuation bit 0x80. For example, 150 gives 0x96 then 0x01, and a negative value takes
		// five bytes because the shift is unsigned.
		long rem = value & ~0x7f;
		while(rem != 0L)
		{
			int b = (value & 0x7f) | 0x80;
			this.output.write(b);
			value = value >>> 7;
			rem = value & ~0x7f;
		}
		this.output.write(value & 0x7f);
	}

	public final void writeVarInt64(long value) throws IOException
	{
		long rem = value & ~0x7fL;
		while(rem != 0L)
		{
			int b = ((int) value & 0x7f) | 0x80;
			this.output.write(b);
			value = value >>> 7;
			rem = value & ~0x7fL;
		}
		int low = (int) value & 0x7f;
		this.output.write(low);
	}
}
