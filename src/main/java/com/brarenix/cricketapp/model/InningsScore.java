package com.brarenix.cricketapp.model;

/**
 * One short news item: id (runRate), url (homeScore), title (extras), first paragraph (awayScore), image URL (wickets) and, on a page's first item, the page count (overs).
 */
public class InningsScore {
    private String runRate;
    private String homeScore;
    private String extras;
    private String awayScore;
    private String wickets;
    private String overs;

    public String getRunRate() {
        return runRate;
    }

    public void setRunRate(String runRate) {
        this.runRate = runRate;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }
}
