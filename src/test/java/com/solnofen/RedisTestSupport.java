package com.solnofen;

import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * A StringRedisTemplate on the Redis of the tests: redis.host and redis.port, by default
 * 127.0.0.1:6379 as .ci/services starts it.
 */
public final class RedisTestSupport {

    private RedisTestSupport() {
    }

    public static StringRedisTemplate template() {
        RedisStandaloneConfiguration configuration = new RedisStandaloneConfiguration(
                System.getProperty("redis.host", "127.0.0.1"), Integer.getInteger("redis.port", 6379));
        LettuceConnectionFactory factory = new LettuceConnectionFactory(configuration);
        // Outside a Spring context nothing else calls this, and the factory hands out no
        // connections until it has run.
        factory.afterPropertiesSet();
        return new StringRedisTemplate(factory);
    }
}
