package com.brarenix.cricketapp.model;

/**
 * One row of the teams list: the team's name, its home ground and the drawable id of its logo.
 */
public class TeamItem {
    private String name;
    private String venue;
    private int id;

    public TeamItem(String name, String venue, int id) {
        this.name = name;
        this.venue = venue;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getVenue() {
        return venue;
    }

    public int getId() {
        return id;
    }
}
