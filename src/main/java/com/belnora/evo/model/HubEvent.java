/*
 * Plain mutable holder for one hub event: display strings, a long date, a date-time string and an
 * Event, all set and read through setters and getters.
 */
package com.belnora.evo.model;

public class HubEvent {
  private String                  dateTime;
  private String                  icon, type, thumbnail, unitName;
  /**
   * Stored separately from dateTime; nothing here keeps the two in step, so each setter updates
   * only its own field.
   */
  private long                    date;
  private Event              event;

  public HubEvent() {

  }

  public long getDate() {
    return date;
  }

  public String getDateTime() {
    return dateTime;
  }

  public Event getEvent() {
    return event;
  }

  public String getIcon() {
    return icon;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getType() {
    return type;
  }

  public String getUnitName() {
    return unitName;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }



}
