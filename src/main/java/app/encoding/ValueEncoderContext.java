/*
 * Lets a value writer emit one string or boolean for the field and skipDefault that encodeObject
 * stores here before calling it. hasEncoded enforces the one-value rule: a second add call throws
 * EncodeException until the encoder resets the flag.
 */
package app.encoding;

import java.io.IOException;

import encoders.EncodeException;
import encoders.FieldInfo;
import encoders.ValueContext;

public final class ValueEncoderContext implements ValueContext
{
	public final ProtobufEncoder encoder;

	public boolean hasEncoded = false;

	public FieldInfo fieldDescriptor;

	public boolean skipDefault = false;

	public ValueEncoderContext(ProtobufEncoder encoder)
	{
		this.encoder = encoder;
	}

	@Override
	public final ValueContext addString(String value) throws IOException
	{
		if(this.hasEncoded) throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
		else
		{
			this.hasEncoded = true;
			// Goes through encodeObject, so an empty string is dropped when skipDefault is set.
			this.encoder.encodeObject(this.fieldDescriptor, value, this.skipDefault);
			return this;
		}
	}

	@Override
	public final ValueContext addBoolean(boolean value) throws IOException
	{
		if(this.hasEncoded) throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
		else
		{
			this.hasEncoded = true;
			// False becomes 0 and is dropped when skipDefault is set.
			this.encoder.encodeIntField(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
			return this;
		}
	}
}
