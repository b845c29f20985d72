/*
 * The value fields are public and mutable, so a result must be read before the next decode with
 * the same context; only the registry is final, set once by the package-private constructor.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * The out values of the WireFieldSet decoders: each decode leaves its result in intValue,
 * longValue or objectValue, and the next decode overwrites it. Extensions met while parsing are
 * looked up in extensionRegistry, the empty registry.
 */
public final class ParseContext {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public final ExtensionRegistryLite extensionRegistry;

    ParseContext() {
        this.extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }
}
