package unnamed;

import java.io.IOException;

/**
 * Message with repeated PreferenceUpdate entries in field 1 and an optional cursor in field 2.
 */
public final class EntryListResponse extends MessageBase {

    public PreferenceUpdate[] entries = PreferenceUpdate.getEmptyArray();

    private SharedCollection cursor = null;

    public EntryListResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        {
            final PreferenceUpdate[] localValue = this.entries;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final PreferenceUpdate element = this.entries[i];
                    // Null entries are skipped both here and when sizing, so the two stay
                    // consistent.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.cursor;
            if (localValue != null) {
                output.writeMessage(2, localValue);
            }
        }

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        {
            final PreferenceUpdate[] localValue = this.entries;
            if (localValue != null && localValue.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    final PreferenceUpdate element = this.entries[i];
                    if (element != null) {
                        size += CodedOutput.computeMessageSize(1, element);
                    }
                }
            }
        }

        {
            final SharedCollection localValue = this.cursor;
            if (localValue != null) {
                size += CodedOutput.computeMessageSize(2, localValue);
            }
        }

        return size;
    }

    @Override
    public final MessageBuilder2 mergeFrom(final CodedInput input) {
        for (; ; ) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts the run of consecutive tag-10 records and appends new entries after
                    // the existing ones.
                    final int length = ProtoDefaults.countRepeatedFields(input, 10);
                    final int offset = this.entries == null ? 0 : this.entries.length;
                    final PreferenceUpdate[] copy = new PreferenceUpdate[offset + length];
                    if (offset != 0) {
                        System.arraycopy(this.entries, 0, copy, 0, offset);
                    }
                    int i = offset;
                    // A tag is read only between elements. The tag after the last one is left for
                    // the outer loop.
                    while (i < copy.length - 1) {
                        copy[i] = new PreferenceUpdate();
                        input.readMessage(copy[i]);
                        input.readTag();
                        i++;
                    }
                    copy[i] = new PreferenceUpdate();
                    input.readMessage(copy[i]);

                    this.entries = copy;
                    break;
                }

                // When field 2 repeats, it merges into the existing cursor.
                case 18: {
                    if (this.cursor == null) {
                        this.cursor = new SharedCollection();
                    }
                    input.readMessage(this.cursor);
                    break;
                }
            }
        }
    }
}
