package com.solnofen.sdk.client;

import com.solnofen.exception.AuthenticationFailedException;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the SDK clients: turns an access token into the Authorization header value.
 */
public abstract class AbstractClient {

    private static final String BEARER_PREFIX = "Bearer ";

    /**
     * Gives "Bearer &lt;token&gt;", keeping a token that already carries the prefix.
     *
     * @throws AuthenticationFailedException when the token is blank
     */
    protected String validToken(String accessToken) {
        // Blank covers null, empty and whitespace-only tokens.
        if (StringUtils.isBlank(accessToken)) {
            throw new AuthenticationFailedException("access token is blank");
        }
        // "abc" becomes "Bearer abc"; "Bearer abc" is returned unchanged; the prefix match is
        // case-sensitive.
        return accessToken.startsWith(BEARER_PREFIX) ? accessToken : BEARER_PREFIX + accessToken;
    }
}
