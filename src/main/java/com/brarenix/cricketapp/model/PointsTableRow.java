/*
 * Mutable bean for one points table row; all values, counts included, are strings stored as given
 * and null until set.
 */
package com.brarenix.cricketapp.model;

/**
 * One points table row: team, logo URL, matches played, won and lost, net run rate and points.
 */
public class PointsTableRow {
    private String teamName;
    private String logoUrl;
    /**
     * Played, won and lost are text, so nothing checks that won plus lost fits within played; 14,
     * 9 and 5 are stored as three separate strings.
     */
    private String played;
    private String won;
    private String lost;
    /**
     * Net run rate keeps its text form, including any sign, exactly as set.
     */
    private String netRunRate;
    private String points;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getNetRunRate() {
        return netRunRate;
    }

    public void setNetRunRate(String netRunRate) {
        this.netRunRate = netRunRate;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
