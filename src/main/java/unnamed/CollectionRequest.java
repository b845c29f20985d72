/*
 * Carries a request as protobuf nano: a QueryResponse header, an Integer type and five optional
 * sub-messages, each written only when non-null. writeTo and computeSerializedSize visit fields 1
 * to 7 in the same order, so the computed size matches the bytes written. mergeFrom reverses
 * writeTo: it creates each sub-message the first time its tag appears and merges later occurrences
 * into it. Unknown fields are stored and written back after the known ones.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Request for the home collections. Each part is optional; the response answers
 * the requested parts and each part is cached on its own.
 */
public final class CollectionRequest extends ExtendableMessageNano<CollectionRequest> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public QueryResponse header = null;

    /**
     * Boxed, so unset (null) is told apart from 0; a null type is left out of the output entirely.
     */
    public Integer type = null;

    public RequestSection section = null;

    public NamedSpec namedSpec = null;

    /**
     * Shares the RequestSection type with section but is a separate field: 5 rather than 3.
     * Swapping the numbers would mix the two up on the wire.
     */
    public RequestSection featuredCollections = null;

    public DeviceSpec deviceSpec = null;

    public RequestParams params = null;

    public CollectionRequest() {
        // No unknown fields yet, and -1 marks the cached size as not computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        {
            final Integer localValue = this.type;
            if (localValue != null) {
                // Written as an int32 varint, so a negative type takes ten bytes, and
                // computeInt32Size counts it the same way.
                output.writeInt32(2, localValue);
            }
        }

        {
            final RequestSection localValue = this.section;
            if (localValue != null) {
                output.writeMessage(3, localValue);
            }
        }

        {
            final NamedSpec localValue = this.namedSpec;
            if (localValue != null) {
                output.writeMessage(4, localValue);
            }
        }

        {
            final RequestSection localValue = this.featuredCollections;
            if (localValue != null) {
                output.writeMessage(5, localValue);
            }
        }

        {
            final DeviceSpec localValue = this.deviceSpec;
            if (localValue != null) {
                output.writeMessage(6, localValue);
            }
        }

        {
            final RequestParams localValue = this.params;
            if (localValue != null) {
                output.writeMessage(7, localValue);
            }
        }

        // Appends any stored unknown fields after field 7.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the unknown-field size, then adds tag, length prefix and body for each
        // present message.
        int size = super.computeSerializedSize();
        {
            final QueryResponse localValue = this.header;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final Integer localValue = this.type;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, localValue);
            }
        }

        {
            final RequestSection localValue = this.section;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, localValue);
            }
        }

        {
            final NamedSpec localValue = this.namedSpec;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, localValue);
            }
        }

        {
            final RequestSection localValue = this.featuredCollections;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, localValue);
            }
        }

        {
            final DeviceSpec localValue = this.deviceSpec;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, localValue);
            }
        }

        {
            final RequestParams localValue = this.params;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Each tag is the field number times 8 plus the wire type. 16 is field 2 as a varint;
            // the others (10, and 26 to 58) are the length-delimited fields 1 and 3 to 7.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    // Unknown tags are kept so they can be written back. A false return, as for an
                    // end-group tag, stops parsing with what has been read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                case 10: {
                    // Created only if absent, so a second field 1 merges into the header read
                    // earlier instead of replacing it.
                    if (this.header == null) {
                        this.header = new QueryResponse();
                    }
                    input.readMessage(this.header);
                    break;
                }

                case 16: {
                    // A later field 2 overwrites an earlier one, as protobuf does for scalar
                    // fields.
                    this.type = input.readInt32();
                    break;
                }

                case 26: {
                    if (this.section == null) {
                        this.section = new RequestSection();
                    }
                    input.readMessage(this.section);
                    break;
                }

                case 34: {
                    if (this.namedSpec == null) {
                        this.namedSpec = new NamedSpec();
                    }
                    input.readMessage(this.namedSpec);
                    break;
                }

                case 42: {
                    // Kept apart from section even though both parse as RequestSection; tag 42 is
                    // field 5.
                    if (this.featuredCollections == null) {
                        this.featuredCollections = new RequestSection();
                    }
                    input.readMessage(this.featuredCollections);
                    break;
                }

                case 50: {
                    if (this.deviceSpec == null) {
                        this.deviceSpec = new DeviceSpec();
                    }
                    input.readMessage(this.deviceSpec);
                    break;
                }

                case 58: {
                    // The same create-then-merge rule applies to params, field 7.
                    if (this.params == null) {
                        this.params = new RequestParams();
                    }
                    input.readMessage(this.params);
                    break;
                }
            }
        }
    }
}
