/*
 * Holds one item with a long id, an int image resource id and a title, as plain fields with
 * getters and setters.
 */
package com.pelvovel.logisticssky.entity;

public class JoinItem {

    private long id;
    /**
     * An Android resource id; it stays 0 until set.
     */
    private int imageResource;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
