package com.solnofen.message;

import java.util.Date;

import lombok.Data;

/**
 * 队列消息
 */
@Data
public class QueueMessage {
    /**
     * 消息ID
     */
    private String messageId;
    /**
     * 消息体
     */
    private String messageBody;
    /**
     * 优先级
     */
    private Integer priority;
    /**
     * 被取出（隐藏）的次数
     */
    private int holdTimes;
    /**
     * 隐藏超时时间
     */
    private Date holdOvertime;
}
