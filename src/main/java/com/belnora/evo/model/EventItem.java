/*
 * Describes one video entry for a list: its ids and URLs, a display name, a position, a length, a
 * type and four flags. The class only stores values. The date stays unparsed text, all flags start
 * false, position and videoLength start at 0, and strings start null until set.
 */
package com.belnora.evo.model;

public class EventItem {
    private String date;
    private String videoId;
    private String archiveUrl;
    private String name;
    /**
     * An int supplied by the caller; nothing here keeps it in step with the entry's actual place
     * in any list.
     */
    private int position;
    private boolean isPlayed;
    /**
     * Stored as given with no unit conversion, and 0 when never set.
     */
    private int videoLength;
    /**
     * The four flags are independent; setting one never changes another.
     */
    private boolean isClipSave;
    private boolean isOnDemand;
    private boolean isFavourite;
    private String thumbnailUrl;
    private String type;

    public String getArchiveUrl() {
        return archiveUrl;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoLength() {
        return videoLength;
    }

    public boolean isClipSave() {
        return isClipSave;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isOnDemand() {
        return isOnDemand;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setArchiveUrl(String archiveUrl) {
        this.archiveUrl = archiveUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Flag setters use the setIs prefix while the getters use is, e.g. isPlayed() pairs with
     * setIsPlayed().
     */
    public void setIsClipSave(boolean isClipSave) {
        this.isClipSave = isClipSave;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsOnDemand(boolean isOnDemand) {
        this.isOnDemand = isOnDemand;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }
}
