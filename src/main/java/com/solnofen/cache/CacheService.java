/*
 * Contract for a string cache offering plain key-value entries, hashes addressed by key and field,
 * and lists pushed and popped at either end. Most writes come with and without an expiry argument,
 * plus NoExpire variants. Expiry for values and maps is a count of seconds, while list writes and
 * expireList pair a count with a TimeUnit.
 */
package com.solnofen.cache;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface CacheService {

    public String get(String key);

    /**
     * Takes a list of keys and returns their values as a list, for batch reads.
     */
    public List<String> mGet(List<String> keys);
    //key-field
    public Map<String, String> getMap(String key);
    //key-field
    public String getMapValue(String key, String field);

    void put(String key, String value, long expireSeconds);

    /**
     * Writes several keys at once, all sharing one expiry in seconds.
     */
    void mPut(Map<String, String> keyValues, long expireSeconds);

    void mPutNoExpire(Map<String, String> keyValues);

    void put(String key, String value);

    void putNoExpire(String key, String value);

    //绑定key和map值并且设置过期时间
    void putMap(String key, Map<String, String> keyValues, long expireSeconds);

    void putMap(String key, Map<String, String> keyValues);

    void putMapNoExpire(String key, Map<String, String> keyValues);

    void putMap(String key, String field, String value, long expireSeconds);

    void putMap(String key, String field, String value);

    void putMapNoExpire(String key, String field, String value);


    public void remove(String key);

    public void remove(List<String> keys);


    /**
     * The varargs overload takes field names, unlike the key-only and key-list removals.
     */
    public void remove(String key, Object... fields);

    public void expire(String key, long expireSeconds);

    public void expireMap(String key, long expireSeconds);

    public void rightPushList(String key, String value);

    public void rightPushList(String key, String value, long expire, TimeUnit timeUnit);

    public void leftPushList(String key, String value);

    public void leftPushList(String key, String value, long expire, TimeUnit timeUnit);

    public void rightPushAllList(String key, String[] values);

    public void rightPushAllList(String key, String[] values, long expire, TimeUnit timeUnit);

    public void leftPushAllList(String key, String[] values);

    public void leftPushAllList(String key, String[] values, long expire, TimeUnit timeUnit);

    public List<String> rangeList(String key, long start, long end);

    public String leftPopList(String key);

    public String rightPopList(String key);
    
    public String getValueByListIndex(String key, long index);

    public long getExpireList(String key);
    
    /**
     * Sets expiry by an absolute Date rather than a duration, and the result is a boxed Boolean.
     */
    public Boolean setExpiredDate(String key, Date date);

    public void expireList(String key, long timeOut, TimeUnit timeUnit);
    
    public void removeList(String key);

    public void removeList(List<String> keys);

}
