/*
 * Event holder pairing an int code with an optional generic payload.
 */
package com.melvevel.project.data.event;

public class EventContent<T> {

    public int code;
    public T data;

    public EventContent(int code) {
        this(code, null);
    }

    public EventContent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    /**
     * Payload-only events get code -1.
     */
    public EventContent(T data) {
        this(-1, data);
    }
}
