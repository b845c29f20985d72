/*
 * Deprecated source of a token for a sender and scope; the call may fail with IOException.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public interface LegacyTokenProvider
{
    String getToken(String senderId, String scope)
            throws IOException;
}
