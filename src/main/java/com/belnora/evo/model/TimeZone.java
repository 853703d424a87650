/*
 * Holds a time zone entry as a value string, a display string and an int offset, with no logic
 * beyond getters and setters.
 */
package com.belnora.evo.model;

public class TimeZone {
    String value;
    String display;
    int offset;

    public TimeZone() {
    }

    public String getDisplay() {
        return display;
    }

    public int getOffset() {
        return offset;
    }

    public String getValue() {
        return value;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This constructor leaves offset at 0 until setOffset is called.
     */
    public TimeZone(String value, String display) {
        this.value = value;
        this.display = display;
    }
}
