/*
 * Callback given a queue name, a message count, a message id and a tag.
 */
package com.solnofen.message;

public interface MessageCallback {

    void callback(String queueName, int queueMessageCount, String msgId, String msgTag);

}
