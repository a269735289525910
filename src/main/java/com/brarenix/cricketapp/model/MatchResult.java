/*
 * Mutable bean for one finished match, filled through setters and read back through getters; every
 * value is a string kept as given, with null for any field never set.
 */
package com.brarenix.cricketapp.model;

/**
 * One result: date, match number, each team's name, logo URL, score and overs, the result and the
 * man of the match.
 */
public class MatchResult {
    /**
     * Date and match number are unparsed text; nothing here orders or validates them.
     */
    private String date;
    private String matchNumber;
    /**
     * Team 1 group: name, logo URL, score and overs; the URL is only stored, never fetched by this
     * class.
     */
    private String team1Name;
    private String team1LogoUrl;
    private String team1Score;
    private String team1Overs;
    /**
     * The team 2 group mirrors team 1 field for field, so code that fills or shows one side can
     * follow the same order for the other.
     */
    private String team2Name;
    private String team2LogoUrl;
    private String team2Score;
    private String team2Overs;
    /**
     * Result text and man of the match are free text, with no check against either team name.
     */
    private String resultText;
    private String manOfTheMatch;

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

    public String getTeam1Score() {
        return team1Score;
    }

    public void setTeam1Score(String team1Score) {
        this.team1Score = team1Score;
    }

    public String getTeam1Overs() {
        return team1Overs;
    }

    public void setTeam1Overs(String team1Overs) {
        this.team1Overs = team1Overs;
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

    public String getTeam2Score() {
        return team2Score;
    }

    public void setTeam2Score(String team2Score) {
        this.team2Score = team2Score;
    }

    public String getTeam2Overs() {
        return team2Overs;
    }

    public void setTeam2Overs(String team2Overs) {
        this.team2Overs = team2Overs;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getManOfTheMatch() {
        return manOfTheMatch;
    }

    public void setManOfTheMatch(String manOfTheMatch) {
        this.manOfTheMatch = manOfTheMatch;
    }
}
