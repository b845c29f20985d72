/*
 * Supplies a CustomPayload through getThreadId.
 */
package unnamed;

public interface ThreadIdProvider {
   CustomPayload getThreadId();
}
