/*
 * Mutable bean for one fixture with a getter and setter per field; every value is a plain string
 * stored as given, and any field never set stays null.
 */
package com.brarenix.cricketapp.model;

/**
 * One fixture: venue, home and away team, date and time.
 */
public class Fixture {
    private String venue;
    private String homeTeam;
    private String awayTeam;
    /**
     * Date and time are kept as separate unparsed strings, so no format is checked here.
     */
    private String date;
    private String time;

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
