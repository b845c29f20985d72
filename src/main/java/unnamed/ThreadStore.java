/*
 * Declares storage operations for threads, recipients, keys and payloads, most of them scoped by
 * an account string; insertPayload returns the stored row as a StoredPayload.
 */
package unnamed;

import java.util.List;

public interface ThreadStore {

    long getLastSyncTime();

    List getThreadIds(String account, String group);

    boolean hasThread(String threadId);

    boolean updateThread(
            String account, String threadId, int minVersion, List recipients);

    boolean addRecipients(String accountId, List recipients);

    List getKeys(String account);

    StoredPayload insertPayload(String account, int key, byte[] data);

    List getPayloads(String account, int maxResults);

    boolean deleteThread(String account, String threadId);

    boolean hasMessage(String account, String messageId);
}
