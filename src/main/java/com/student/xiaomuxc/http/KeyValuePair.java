package com.student.xiaomuxc.http;

/**
 * One request parameter; sorts by key, as the request signature needs.
 */
public class KeyValuePair implements Comparable<KeyValuePair> {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int compareTo(KeyValuePair another) {
        // Orders by key alone, by UTF-16 code unit, so 'Z' sorts before 'a'. A null key throws
        // here.
        return key.compareTo(another.key);
    }
}
