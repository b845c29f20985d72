/*
 * Base LegacyTokenProvider whose getToken always throws UnsupportedOperationException; subclasses
 * override it to supply real tokens.
 */
package unnamed;

import java.io.IOException;

class UnsupportedTokenProvider implements LegacyTokenProvider
{
    @Override
    public String getToken(String senderId, String scope)
            throws IOException
    {
        throw new UnsupportedOperationException();
    }

    UnsupportedTokenProvider()
    {
    }
}
