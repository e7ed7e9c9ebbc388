package com.solnofen.message;

import com.aliyun.mns.client.CloudQueue;

/**
 * 队列服务接口
 */
public interface QueueService {

    /**
     * 创建队列
     * @param queueName 队列名称
     * @return 队列对象
     */
    CloudQueue createQueue(String queueName);

    /**
     * 队列是否存在
     * @param queueName 队列名称
     * @return true if exists
     */
    Boolean isQueueExist(String queueName);

}
