/*
 * Mutable bean for the statistics post, filled one field at a time through setters and read
 * through getters; every value is a string stored as given, so numbers are never parsed and unset
 * fields stay null.
 */
package com.brarenix.cricketapp.model;

/**
 * The statistics post: the orange and purple cap holders (name, picture URL, team, runs or wickets)
 * and the leaders in sixes, highest score, best bowling and best economy.
 */
public class Statistics {
    /**
     * Orange cap group: player, picture URL, team and runs; the URL is only stored here, not
     * loaded.
     */
    private String orangeCapPlayer;
    private String orangeCapImageUrl;
    private String orangeCapTeam;
    private String orangeCapRuns;
    /**
     * The purple cap group mirrors the orange one, with wickets in place of runs.
     */
    private String purpleCapPlayer;
    private String purpleCapImageUrl;
    private String purpleCapTeam;
    private String purpleCapWickets;
    /**
     * Each remaining leader is a pair of a player field and a value field set separately, so a
     * caller can set one and leave the other null.
     */
    private String mostSixesPlayer;
    private String mostSixes;
    private String highestScorePlayer;
    /**
     * Highest score is held as text, so any suffix or formatting in it survives unchanged.
     */
    private String highestScore;
    private String bestBowlingPlayer;
    /**
     * Best bowling is a single text field, so wickets and runs conceded stay in whatever combined
     * form they arrive in, for example 5/20.
     */
    private String bestBowling;
    private String bestEconomyPlayer;
    /**
     * Best economy is text too, so a value like 6.25 keeps its decimals exactly as set and is
     * never rounded here.
     */
    private String bestEconomy;

    public String getOrangeCapPlayer() {
        return orangeCapPlayer;
    }

    public void setOrangeCapPlayer(String orangeCapPlayer) {
        this.orangeCapPlayer = orangeCapPlayer;
    }

    public String getOrangeCapImageUrl() {
        return orangeCapImageUrl;
    }

    public void setOrangeCapImageUrl(String orangeCapImageUrl) {
        this.orangeCapImageUrl = orangeCapImageUrl;
    }

    public String getOrangeCapTeam() {
        return orangeCapTeam;
    }

    public void setOrangeCapTeam(String orangeCapTeam) {
        this.orangeCapTeam = orangeCapTeam;
    }

    public String getOrangeCapRuns() {
        return orangeCapRuns;
    }

    public void setOrangeCapRuns(String orangeCapRuns) {
        this.orangeCapRuns = orangeCapRuns;
    }

    public String getPurpleCapPlayer() {
        return purpleCapPlayer;
    }

    public void setPurpleCapPlayer(String purpleCapPlayer) {
        this.purpleCapPlayer = purpleCapPlayer;
    }

    public String getPurpleCapImageUrl() {
        return purpleCapImageUrl;
    }

    public void setPurpleCapImageUrl(String purpleCapImageUrl) {
        this.purpleCapImageUrl = purpleCapImageUrl;
    }

    public String getPurpleCapTeam() {
        return purpleCapTeam;
    }

    public void setPurpleCapTeam(String purpleCapTeam) {
        this.purpleCapTeam = purpleCapTeam;
    }

    public String getPurpleCapWickets() {
        return purpleCapWickets;
    }

    public void setPurpleCapWickets(String purpleCapWickets) {
        this.purpleCapWickets = purpleCapWickets;
    }

    public String getMostSixesPlayer() {
        return mostSixesPlayer;
    }

    public void setMostSixesPlayer(String mostSixesPlayer) {
        this.mostSixesPlayer = mostSixesPlayer;
    }

    public String getMostSixes() {
        return mostSixes;
    }

    public void setMostSixes(String mostSixes) {
        this.mostSixes = mostSixes;
    }

    public String getHighestScorePlayer() {
        return highestScorePlayer;
    }

    public void setHighestScorePlayer(String highestScorePlayer) {
        this.highestScorePlayer = highestScorePlayer;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public String getBestBowlingPlayer() {
        return bestBowlingPlayer;
    }

    public void setBestBowlingPlayer(String bestBowlingPlayer) {
        this.bestBowlingPlayer = bestBowlingPlayer;
    }

    public String getBestBowling() {
        return bestBowling;
    }

    public void setBestBowling(String bestBowling) {
        this.bestBowling = bestBowling;
    }

    public String getBestEconomyPlayer() {
        return bestEconomyPlayer;
    }

    public void setBestEconomyPlayer(String bestEconomyPlayer) {
        this.bestEconomyPlayer = bestEconomyPlayer;
    }

    public String getBestEconomy() {
        return bestEconomy;
    }

    public void setBestEconomy(String bestEconomy) {
        this.bestEconomy = bestEconomy;
    }
}
