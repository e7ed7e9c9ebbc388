/*
 * Records an item by writing its fastjson string as one INFO line to the logger named "stat". It
 * throws no IOException of its own.
 */
package com.solnofen.stat.record;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultStatRecorder implements Recorder {
    private static final String loggerName = "stat";
    private static final Logger logger = LoggerFactory.getLogger(loggerName);

    @Override
    public void record(Object message) throws IOException {
        logger.info(JSON.toJSONString(message));
    }
}
