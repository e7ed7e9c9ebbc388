/*
 * Creates MNS queues and checks whether a queue exists, for use by
 * MnsMessageServiceImpl.initQueue. Call init after setCloudAccount to obtain the client. Both
 * methods log SDK exceptions instead of throwing them.
 */
package com.solnofen.message.mns;

import com.aliyun.mns.client.CloudAccount;
import com.aliyun.mns.client.CloudQueue;
import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.common.ClientException;
import com.aliyun.mns.common.ServiceException;
import com.aliyun.mns.model.QueueMeta;
import com.solnofen.message.QueueService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MnsQueueServiceImpl implements QueueService {
    private static final Logger logger = LoggerFactory.getLogger(MnsQueueServiceImpl.class);

    private CloudAccount cloudAccount;
    private MNSClient client;

    public void init() {
        this.client = cloudAccount.getMNSClient();
    }

    @Override
    public CloudQueue createQueue(String queueName) {
        QueueMeta meta = new QueueMeta();
        meta.setQueueName(queueName);
        // Receive requests on the new queue long-poll, waiting up to 10 seconds for a message
        // before returning empty.
        meta.setPollingWaitSeconds(10);
        CloudQueue cloudQueue = null;
        try {
            cloudQueue = client.createQueue(meta);
        } catch (ClientException e) {
            logger.error(e.getMessage(), e);
        } catch (ServiceException e) {
            logger.error(e.getMessage(), e);
        }
        // Null when the create failed; the error has already been logged.
        return cloudQueue;
    }

    @Override
    public Boolean isQueueExist(String queueName) {
        QueueMeta queueMeta = null;
        try {
            queueMeta = client.getQueueRef(queueName).getAttributes();
        } catch (ClientException e) {
            logger.error(e.getMessage(), e);
        } catch (ServiceException e) {
            // a service error is treated as the queue not existing
        }

        // A logged ClientException also yields false, because queueMeta stays null.
        return queueMeta != null;
    }

    public void setCloudAccount(CloudAccount cloudAccount) {
        this.cloudAccount = cloudAccount;
    }

}
