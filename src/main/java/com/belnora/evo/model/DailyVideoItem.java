/*
 * Pairs a date, kept as unparsed text, with an int videoCount; both are plain fields with no
 * validation.
 */
package com.belnora.evo.model;

public class DailyVideoItem {
    private String date;
    private int videoCount;

    public String getDate() {
        return date;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
