/*
 * Supplies the bearer token, fetched for each request that lacks an Authorization header.
 */
package com.gardevik.paas.foundation.restclient;

public interface RESTTokenFetcher {

    public String fetch();

}
