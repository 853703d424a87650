/*
 * Row model for SnackBarAdapter: an image resource, a string resource holding HTML-formatted label
 * text, and the class that a click should open or switch to.
 */
package com.belnora.evo.widgets;

public class SnackBarItem {
    private int nameRId;
    /**
     * The adapter compares this by identity to choose a browser link, an in-fragment switch or an
     * activity start.
     */
    private Class<?> cls;
    private int imageRId;

    public SnackBarItem(int imageRId, int nameRId, Class<?> cls) {
        this.imageRId = imageRId;
        this.nameRId = nameRId;
        this.cls = cls;
    }

    public Class<?> getCls() {
        return cls;
    }

    public int getImageRId() {
        return imageRId;
    }

    public int getNameRId() {
        return nameRId;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public void setImageRId(int imageRId) {
        this.imageRId = imageRId;
    }

    public void setNameRId(int nameRId) {
        this.nameRId = nameRId;
    }
}
