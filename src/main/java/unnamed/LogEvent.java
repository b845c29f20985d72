/*
 * Nano-protobuf message with an event type enum in field 1, a byte payload in field 2 and a nested
 * labeled message in field 3. Each field is optional and written only when non-null. writeTo and
 * computeSerializedSize must agree field by field, and both finish with the superclass so unknown
 * and extension data are included. mergeFrom reads tags until 0 and merges into the current values
 * rather than clearing them first.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** Daydream log event */
public final class LogEvent extends ExtendableMessageNano<LogEvent>
    implements Cloneable
{

    public LogEvent()
    {
        type = null;
        payload = null;
        details = null;
        unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    public final LogEvent copy()
    {
        LogEvent clone;
        try
        {
            clone = (LogEvent)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
        // super.clone copies field references, so the nested message is cloned to keep the copy
        // independent, while the payload array stays shared between the original and the copy.
        if (details != null)
            clone.details = (LabeledMessage)details.clone();
        return clone;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutput)
        throws IOException
    {
        if (type != null && type != null)
            codedOutput.writeEnum(1, type.getNumber());
        if (payload != null)
            codedOutput.writeBytes(2, payload);
        if (details != null)
            codedOutput.writeMessage(3, details);
        super.writeTo(codedOutput);
    }

    protected final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        if (type != null && type != null)
            i += CodedOutputByteBufferNano.computeEnumSize(1, type.getNumber());
        if (payload != null)
            i += CodedOutputByteBufferNano.computeBytesSize(2, payload);
        if (details != null)
            i += CodedOutputByteBufferNano.computeMessageSize(3, details);
        return i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException
    {
        while (true)
        {
            int i = codedInput.readTag();
            // A tag of 0 marks the end of the input.
            if (i == 0)
                return this;
            // A tag is the field number shifted left by 3, plus the wire type: 8 is field 1 as a
            // varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2) and 26 is field 3
            // length-delimited (3 << 3 | 2). Any other tag goes to the superclass, and parsing
            // stops when it declines to store it.
            if (i == 8)
            {
                // Saves the position before reading the enum, so an unrecognized value can be
                // re-read whole as an unknown field.
                int j = codedInput.getPosition();
                int k = codedInput.readEnum();
                switch (k)
                {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 100:
                case 101:
                case 201:
                case 202:
                case 203:
                    // The accepted values are exactly fromNumber's cases, so type is never set to
                    // null here.
                    type = DaydreamEventType.fromNumber(k);
                    break;

                default:
                    // Unknown value: rewind and keep it as an unknown field.
                    codedInput.rewindToPosition(j);
                    storeUnknownField(codedInput, i);
                    break;
                }
            } else
            if (i == 18)
                payload = codedInput.readBytes();
            else
            if (i == 26)
            {
                // Reuses an existing nested message, so repeated occurrences of field 3 merge into
                // one.
                if (details == null)
                    details = new LabeledMessage();
                codedInput.readMessage(details);
            } else
            if (!super.storeUnknownField(codedInput, i))
                return this;
        }
    }

    public final LogEvent clone()
    {
        return copy();
    }

    public DaydreamEventType type;
    public byte payload[];
    public LabeledMessage details;
}
