/*
 * Carries a response as protobuf nano: six optional sub-messages numbered 1 to 6, each written
 * only when non-null. writeTo and computeSerializedSize walk them in the same order with the same
 * checks, so the computed size matches the bytes written. mergeFrom creates each sub-message when
 * its tag first appears and merges repeats into it. This lets one instance build up across several
 * mergeFrom calls.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Response to a CollectionRequest. Each part is set when it was requested; the shared
 * collection carries the cookie of the whole response.
 */
public final class CollectionResponse extends ExtendableMessageNano<CollectionResponse> {
    // Field numbers are assigned in declaration order, because the first commit does not give them.
    public CarouselCollections carouselCollections = null;

    public DiscoveryCollections discoveryCollections = null;

    public FeaturedCollections featuredCollections = null;

    public GuideCollections guideCollections = null;

    /**
     * Parsed as a CollectionBundle, so its sections append across merges rather than being
     * replaced.
     */
    public CollectionBundle collection = null;

    public SharedCollection sharedCollection = null;

    public CollectionResponse() {
        // -1 leaves the serialized size uncomputed until it is first asked for; there are no
        // unknown fields yet.
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        {
            final CarouselCollections localValue = this.carouselCollections;
            // A null part is omitted, so the receiver sees it as unset and its mergeFrom leaves
            // the field null.
            if (localValue != null) {
                output.writeMessage(1, localValue);
            }
        }

        {
            final DiscoveryCollections localValue = this.discoveryCollections;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        {
            final FeaturedCollections localValue = this.featuredCollections;
            if (localValue != null) {
                output.writeMessage(3, localValue);
            }
        }

        {
            final GuideCollections localValue = this.guideCollections;
            if (localValue != null) {
                output.writeMessage(4, localValue);
            }
        }

        {
            final CollectionBundle localValue = this.collection;
            if (localValue != null) {
                output.writeMessage(5, localValue);
            }
        }

        {
            final SharedCollection localValue = this.sharedCollection;
            if (localValue != null) {
                output.writeMessage(6, localValue);
            }
        }

        // Unknown fields follow the six known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the size of the stored unknown fields; each present part adds its tag,
        // length prefix and body. Example: a 20-byte collection adds 1 + 1 + 20 = 22.
        int size = super.computeSerializedSize();
        {
            final CarouselCollections localValue = this.carouselCollections;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, localValue);
            }
        }

        {
            final DiscoveryCollections localValue = this.discoveryCollections;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, localValue);
            }
        }

        {
            final FeaturedCollections localValue = this.featuredCollections;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, localValue);
            }
        }

        {
            final GuideCollections localValue = this.guideCollections;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, localValue);
            }
        }

        {
            final CollectionBundle localValue = this.collection;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, localValue);
            }
        }

        {
            final SharedCollection localValue = this.sharedCollection;
            if (localValue != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended, so the message is complete.
                case 0:
                    return this;

                default: {
                    // Tags for fields this class lacks are stored so they are written back. A
                    // false return, as for an end-group tag, ends parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }

                // All six tags are length-delimited (field << 3 | 2): 10, 18, 26, 34, 42 and 50
                // for fields 1 to 6.
                case 10: {
                    // A part already present, from an earlier occurrence or an earlier mergeFrom,
                    // is merged into rather than replaced.
                    if (this.carouselCollections == null) {
                        this.carouselCollections = new CarouselCollections();
                    }
                    input.readMessage(this.carouselCollections);
                    break;
                }

                case 18: {
                    if (this.discoveryCollections == null) {
                        this.discoveryCollections = new DiscoveryCollections();
                    }
                    input.readMessage(this.discoveryCollections);
                    break;
                }

                case 26: {
                    if (this.featuredCollections == null) {
                        this.featuredCollections = new FeaturedCollections();
                    }
                    input.readMessage(this.featuredCollections);
                    break;
                }

                case 34: {
                    if (this.guideCollections == null) {
                        this.guideCollections = new GuideCollections();
                    }
                    input.readMessage(this.guideCollections);
                    break;
                }

                case 42: {
                    // A second field 5 merges into the same bundle, so its sections grow.
                    if (this.collection == null) {
                        this.collection = new CollectionBundle();
                    }
                    input.readMessage(this.collection);
                    break;
                }

                case 50: {
                    // The shared collection follows the same rule, under tag 50.
                    if (this.sharedCollection == null) {
                        this.sharedCollection = new SharedCollection();
                    }
                    input.readMessage(this.sharedCollection);
                    break;
                }
            }
        }
    }
}
