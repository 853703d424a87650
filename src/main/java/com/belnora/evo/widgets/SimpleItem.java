/*
 * Plain row model for SimpleItemApapter: an icon resource, a label given as literal text (name) or
 * as a string resource (nameRId), an optional value string, a target class and a switch flag. Each
 * constructor fills a different subset, and skipped fields keep Java defaults: ids are 0, strings
 * and the class are null, and switchOn is false.
 */
package com.belnora.evo.widgets;

public class SimpleItem {
    private boolean switchOn;
    private int iconRId;
    private int nameRId;
    private String value;
    private Class<?> cls;
    private String name;


    /**
     * Full form. A non-null name takes precedence over nameRId when the adapter renders the label.
     */
    public SimpleItem(int iconRId, int nameRId, String name, String value, Class<?> cls) {
        this.iconRId = iconRId;
        this.nameRId = nameRId;
        this.name = name;
        this.value = value;
        this.cls = cls;
    }

    public SimpleItem(int iconRId, int nameRId, String value, Class<?> cls) {
        this.iconRId = iconRId;
        this.nameRId = nameRId;
        this.value = value;
        this.cls = cls;
    }

    /**
     * No icon: iconRId stays 0, which the adapter treats as hiding the icon.
     */
    public SimpleItem(int nameRId, String value, Class<?> cls) {
        this.nameRId = nameRId;
        this.value = value;
        this.cls = cls;
    }

    /**
     * Toggle row: only the label resource and the switch state are set, with no value or class.
     */
    public SimpleItem(int nameRId, boolean switchOn) {
        this.nameRId = nameRId;
        this.switchOn = switchOn;
    }


    /**
     * Toggle row with literal text. nameRId stays 0, so name must be non-null for the adapter's
     * label lookup.
     */
    public SimpleItem(String name, boolean switchOn) {
        this.name = name;
        this.switchOn = switchOn;
    }

    public Class<?> getCls() {
        return cls;
    }

    public int getIconRId() {
        return iconRId;
    }

    public String getName() {
        return name;
    }

    public int getNameRId() {
        return nameRId;
    }

    public String getValue() {
        return value;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public void setIconRId(int iconRId) {
        this.iconRId = iconRId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRId(int nameRId) {
        this.nameRId = nameRId;
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
