/*
 * Immutable row value: all three fields are set only in the constructor and have getters but no
 * setters.
 */
package com.brarenix.cricketapp.model;

/**
 * One row of the teams list: the team's name, its home ground and the drawable id of its logo.
 */
public class TeamItem {
    private String name;
    private String venue;
    /**
     * A drawable resource id, not an image URL, so the logo ships with the app.
     */
    private int logoId;

    public TeamItem(String name, String venue, int logoId) {
        this.name = name;
        this.venue = venue;
        this.logoId = logoId;
    }

    public String getName() {
        return name;
    }

    public String getVenue() {
        return venue;
    }

    public int getLogoId() {
        return logoId;
    }
}
