/*
 * Implements a protobuf schema for message-set encoded messages, where every extension is a
 * singular message carried inside an item group that holds a type id and the message payload. The
 * schema pairs an unknown-field schema with an extension schema, and equality, hashing, merging,
 * sizing and writing all combine the two. Equality, hashing, merging and sizing skip extension
 * work whenever the default instance reported no extensions at construction. Parsing takes one of
 * two paths: mergeFromBytes walks a raw byte array, while mergeFrom drives parseExtension over a
 * Reader until it reports end of input. The class also hosts a static provider that builds a
 * LifecycleTracker from an activity module's window.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import javax.inject.Provider;

public class MessageSetSchema implements MessageParser2, Provider {
    public final UnknownFieldSchema unknownFieldSchema;
    /**
     * Computed once from the default instance in the constructor; when false, hashing, equality,
     * merging and sizing ignore extensions, while writeTo and both parse paths still use the
     * extension schema.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    /**
     * Wraps the module's activity window in a new LifecycleTracker; the null check only satisfies
     * the provider contract, since a freshly constructed object is never null.
     */
    public static LifecycleTracker provideWindow(ActivityModule2 module) {
        return Preconditions.checkNotNull(new LifecycleTracker(module.activity.getWindow()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static MessageSetSchema create(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        return new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public Object newInstance() {
        // Builds an empty message from the default instance's builder without checking required
        // fields.
        return this.defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Unknown fields are compared first; extensions are compared only when the type declares
        // them, so when hasExtensions is false two messages differing only in extensions compare
        // equal.
        if (!this.unknownFieldSchema.getFromMessage(first).equals(this.unknownFieldSchema.getFromMessage(second))) {
            return false;
        }
        return !this.hasExtensions || this.extensionSchema.getExtensions(first).equals(this.extensionSchema.getExtensions(second));
    }

    @Override
    public int computeHash(Object instance) {
        int hashCode = this.unknownFieldSchema.getFromMessage(instance).hashCode();
        if (this.hasExtensions) {
            // Mixes the extension hash in with multiplier 53; for example, unknown-field hash 2
            // and extension hash 7 give 2 * 53 + 7 = 113.
            hashCode = hashCode * 53 + this.extensionSchema.getExtensions(instance).hashCode();
        }
        return hashCode;
    }

    @Override
    public void mergeFields(Object target, Object worker) {
        // Unknown fields from worker are merged into target before extensions, and both merges are
        // delegated to SchemaUtil.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, target, worker);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, target, worker);
        }
    }

    @Override
    public void writeTo(Object message, FieldWriter writer) throws IOException {
        // Extensions are written first and the unknown fields after them, both in message-set item
        // form.
        Iterator iterator = this.extensionSchema.getExtensions(message).iterator();

        FieldDescriptor fieldDescriptor;
        LazyEntry e;
        while (iterator.hasNext()) {
            Map.Entry extension = (Map.Entry) iterator.next();
            fieldDescriptor = (FieldDescriptor) extension.getKey();
            // Only singular, unpacked message extensions can be encoded as message-set items, so
            // any other kind aborts the write.
            if (fieldDescriptor.getLiteJavaType() != FieldType.MESSAGE || fieldDescriptor.isRepeated() || fieldDescriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }

            // A lazily held value is written as its raw bytes, so it is not parsed just to be
            // serialized again.
            if (extension instanceof LazyEntry) {
                e = (LazyEntry) extension;
                writer.writeMessageSetItem(fieldDescriptor.getNumber(), (Object) ((LazyField) e.entry.getValue()).toByteString());
            } else {
                writer.writeMessageSetItem(fieldDescriptor.getNumber(), extension.getValue());
            }
        }

        writeFields(this.unknownFieldSchema, message, writer);
    }

    public static void writeFields(UnknownFieldSchema schema, Object message, FieldWriter writer) throws IOException {
        schema.writeAsMessageSetTo(schema.getFromMessage(message), writer);
    }

    @Override
    public void mergeFromBytes(Object message, byte[] data, int position, int limit, ParseContext context) throws InvalidProtocolBufferException {
        GeneratedMessage extendable = (GeneratedMessage) message;
        UnknownFieldSet unknownFields = extendable.unknownFields;
        // The default unknown-field set is swapped for a fresh one before anything is stored, so
        // parsing never writes into the default instance.
        if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFields = new UnknownFieldSet();
            extendable.unknownFields = unknownFields;
        }

        FieldSet fieldSet = ((ExtendableMessage) message).ensureExtensionsAreMutable();
        Extension extension = null;
        // Each pass reads one top-level tag into context.intValue, and the loop ends once position
        // reaches limit.
        while (position < limit) {
            position = WireFieldSet.readVarint32(data, position, context);
            int tag = context.intValue;
            if (tag != WireFormat.MESSAGE_SET_ITEM_TAG) {
                // A length-delimited field outside an item group is looked up as an extension
                // whose number is the tag's field number; for example, tag 34 gives field 4 with
                // wire type 2. Unregistered ones go into the unknown set, and fields of any other
                // wire type are skipped.
                if ((tag & 7) == 2) {
                    extension = (Extension) this.extensionSchema.findExtensionByNumber(context.extensionRegistry, this.defaultInstance, tag >>> 3);
                    if (extension != null) {
                        position = WireFieldSet.readMessage(SchemaRegistry.INSTANCE.schemaFor(extension.getMessageDefaultInstance().getClass()), data, position, limit, context);
                        fieldSet.setField(extension.descriptor, context.objectValue);
                        continue;
                    }

                    position = WireFieldSet.readField(tag, data, position, limit, unknownFields, context);
                    continue;
                }

                position = WireFieldSet.skipField(tag, data, position, limit, context);
                continue;
            }

            // Message set item: a type id and the message payload, up to the end-group tag
            int typeId = 0;
            // typeId stays 0 and rawBytes stays null until their fields appear inside the group.
            ByteString rawBytes = null;

            // Reads the fields of one item until the end-group tag: field 2 carries the type id as
            // a varint and field 3 carries the payload.
            while (position < limit) {
                position = WireFieldSet.readVarint32(data, position, context);
                int fieldTag = context.intValue;
                int fieldNumber = fieldTag >>> 3;
                int wireType = fieldTag & 7;
                switch (fieldNumber) {
                    case 2:
                        if (wireType == 0) {
                            position = WireFieldSet.readVarint32(data, position, context);
                            typeId = context.intValue;
                            // The lookup result is kept in extension, so a payload that follows
                            // the type id is parsed straight into the field set.
                            extension = (Extension) this.extensionSchema.findExtensionByNumber(context.extensionRegistry, this.defaultInstance, typeId);
                            continue;
                        }
                        break;
                    case 3:
                        // A payload that arrives while extension is null is kept as raw bytes;
                        // field 3 with any wire type other than length-delimited falls through to
                        // skipping.
                        if (extension != null) {
                            position = WireFieldSet.readMessage(SchemaRegistry.INSTANCE.schemaFor(extension.getMessageDefaultInstance().getClass()), data, position, limit, context);
                            fieldSet.setField(extension.descriptor, context.objectValue);
                            continue;
                        }

                        if (wireType == 2) {
                            position = WireFieldSet.readBytes(data, position, context);
                            rawBytes = (ByteString) context.objectValue;
                            continue;
                        }
                }

                // Any other field, or field 2 or 3 with an unexpected wire type, is skipped unless
                // it is the end-group tag that closes the item.
                if (fieldTag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                    break;
                }

                position = WireFieldSet.skipField(fieldTag, data, position, limit, context);
            }

            // An unresolved payload is kept as a length-delimited unknown field under the type id;
            // for example, type id 5 becomes tag 5 << 3 | 2 = 42.
            if (rawBytes != null) {
                unknownFields.storeField(typeId << 3 | 2, rawBytes);
            }
        }

        // A position past limit after the loop means the last field ran beyond the given range, so
        // the parse fails.
        if (position != limit) {
            throw InvalidProtocolBufferException.parseFailure();
        }
    }

    @Override
    public void mergeFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException {
        mergeExtensions(this.unknownFieldSchema, this.extensionSchema, message, reader, extensionRegistry);
    }

    public void mergeExtensions(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, Object message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException {
        // Unknown fields are collected in a builder that the finally block writes back, so fields
        // read before an exception stay attached to the message.
        Object unknownSet = unknownFieldSchema.getBuilderFromMessage(message);
        FieldSet fieldSet = extensionSchema.getMutableExtensions(message);

        try {
            do {
                // A field number of Integer.MAX_VALUE is treated as end of input; otherwise
                // parseExtension consumes one field, and a false result from it, such as an
                // end-group tag reaching skipField, also stops the loop.
                if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                    return;
                }
            } while (this.parseExtension(reader, extensionRegistry, extensionSchema, fieldSet, unknownFieldSchema, unknownSet));

        } finally {
            unknownFieldSchema.setBuilderToMessage(message, unknownSet);
        }

    }

    @Override
    public void makeImmutable(Object message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    /**
     * Consumes the field at the reader's current tag and returns whether the caller should keep
     * reading; outside an item group it mirrors the top-level branch of mergeFromBytes, delegating
     * extension parsing and unknown-field storage to the two schemas.
     */
    public boolean parseExtension(Reader reader, ExtensionRegistry extensionRegistry, ExtensionSchema extensionSchema, FieldSet fieldSet, UnknownFieldSchema unknownFieldSchema, Object unknownFields) throws IOException {
        int tag = reader.getTag();
        if (tag != WireFormat.MESSAGE_SET_ITEM_TAG) {
            if ((tag & 7) == 2) {
                Object value = extensionSchema.findExtensionByNumber(extensionRegistry, this.defaultInstance, tag >>> 3);
                if (value != null) {
                    extensionSchema.parseLengthPrefixedMessageSetItem(reader, value, extensionRegistry, fieldSet);
                    return true;
                } else {
                    return unknownFieldSchema.mergeOneFieldFrom(unknownFields, reader);

                }
            } else {
                return reader.skipField();
            }
        } else {
            int typeId = 0;
            Object value = null;

            ByteString rawBytes = null;
            // Type id and payload may come in either order: a payload seen before its type id is
            // held as raw bytes and resolved once the group closes.
            while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                int fieldTag = reader.getTag();
                if (fieldTag == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
                    typeId = reader.readUInt32();
                    value = extensionSchema.findExtensionByNumber(extensionRegistry, this.defaultInstance, typeId);
                } else if (fieldTag == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
                    if (value != null) {
                        extensionSchema.parseLengthPrefixedMessageSetItem(reader, value, extensionRegistry, fieldSet);
                    } else {
                        rawBytes = reader.readBytes();
                    }
                } else if (!reader.skipField()) {
                    break;
                }
            }

            // The group must close on the item end tag; reaching end of input or stopping on any
            // other tag first makes the item malformed.
            if (reader.getTag() != WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                throw InvalidProtocolBufferException.invalidEndTag();
            } else {
                if (rawBytes != null) {
                    if (value != null) {
                        extensionSchema.parseMessageSetItem(rawBytes, value, extensionRegistry, fieldSet);
                    } else {
                        // With no registered extension, the raw payload is kept as a
                        // length-delimited unknown field numbered by the type id.
                        unknownFieldSchema.addLengthDelimited(unknownFields, typeId, rawBytes);
                    }
                }

                return true;
            }
        }
    }

    @Override
    public boolean isInitialized(Object message) {
        // Initialization depends only on the extension set.
        FieldSet fieldSet = this.extensionSchema.getExtensions(message);
        return fieldSet.isInitialized();
    }

    @Override
    public int getSerializedSize(Object message) {
        int size = sizeOf(this.unknownFieldSchema, message);
        if (this.hasExtensions) {
            FieldSet fieldSet = this.extensionSchema.getExtensions(message);
            int extensionsSize = 0;
            // The field set stores entries in an array part and an overflow part, so both are
            // summed, and each entry is sized in message-set item form.
            for (int i = 0; i < fieldSet.fields.getNumArrayEntries(); i++) {
                extensionsSize += FieldSet.getMessageSetSerializedSize(fieldSet.fields.getArrayEntryAt(i));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) fieldSet.fields.getOverflowEntries()) {
                extensionsSize += FieldSet.getMessageSetSerializedSize(entry);
            }
            size += extensionsSize;
        }

        return size;
    }

    public static int sizeOf(UnknownFieldSchema schema, Object message) {
        return schema.getSerializedSizeAsMessageSet(schema.getFromMessage(message));
    }
}
