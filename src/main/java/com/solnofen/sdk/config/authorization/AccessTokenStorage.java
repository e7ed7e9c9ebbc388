package com.solnofen.sdk.config.authorization;

import com.solnofen.exception.SolnofenException;
import com.solnofen.sdk.bean.response.AccessTokenBean;

/**
 * The type Access token storage.
 *
 */
public interface AccessTokenStorage {

    /**
     * Put access token bean.
     *
     * @param accessTokenBean the {@link AccessTokenBean}
     */
    void put(AccessTokenBean accessTokenBean);

    /**
     * Get access token bean.
     *
     * @return the access token bean
     */
    AccessTokenBean get() throws SolnofenException;
}
