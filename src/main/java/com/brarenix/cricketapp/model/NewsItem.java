/*
 * Mutable bean for one short news item, filled through setters; all fields are strings stored as
 * given, and null until set.
 */
package com.brarenix.cricketapp.model;

/**
 * One short news item: id, url, title, first paragraph, image URL and, on a page's first item, the
 * page count.
 */
public class NewsItem {
    private String id;
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    /**
     * Kept as text, not a number; any item whose setter is never called returns null here, so
     * readers must take it from an item that was given it.
     */
    private String pageCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
