/*
 * Mutable bean for one upcoming match, filled through setters; every value is a string kept as
 * given, and null until set.
 */
package com.brarenix.cricketapp.model;

/**
 * One upcoming match: date, match number, each team's name and logo URL, time and venue.
 */
public class UpcomingMatch {
    /**
     * Date, match number and time are unparsed text, so nothing here validates or orders them.
     */
    private String date;
    private String matchNumber;
    /**
     * The team 1 and team 2 groups each pair a name with a logo URL that is only stored, never
     * fetched here.
     */
    private String team1Name;
    private String team1LogoUrl;
    private String team2Name;
    private String team2LogoUrl;
    private String time;
    /**
     * Venue is free text, with no check against either team's ground.
     */
    private String venue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam1LogoUrl() {
        return team1LogoUrl;
    }

    public void setTeam1LogoUrl(String team1LogoUrl) {
        this.team1LogoUrl = team1LogoUrl;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam2LogoUrl() {
        return team2LogoUrl;
    }

    public void setTeam2LogoUrl(String team2LogoUrl) {
        this.team2LogoUrl = team2LogoUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
