/*
 * Mutable bean for one live match, filled through its setters and read back through the matching
 * getters; each value is a string stored exactly as set, and unset fields stay null.
 */
package com.brarenix.cricketapp.model;

/**
 * One live match: its state and status, the toss, and each side's name, runs, overs and wickets.
 */
public class LiveMatch {
    /**
     * State and status are separate free-text fields; nothing here checks or relates their values.
     */
    private String matchState;
    private String status;
    /**
     * Toss winner and decision are independent strings; no check ties the winner to either named
     * side.
     */
    private String tossWinner;
    private String tossDecision;
    /**
     * Batting group: team plus runs, overs and wickets as text, so no arithmetic or range check
     * applies; a score of 150 for 4 is stored as the strings "150" and "4".
     */
    private String battingTeam;
    private String battingRuns;
    private String battingOvers;
    private String battingWickets;
    /**
     * The bowling group mirrors the batting group field for field; nothing here swaps the two.
     */
    private String bowlingTeam;
    private String bowlingRuns;
    private String bowlingOvers;
    private String bowlingWickets;

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTossWinner() {
        return tossWinner;
    }

    public void setTossWinner(String tossWinner) {
        this.tossWinner = tossWinner;
    }

    public String getTossDecision() {
        return tossDecision;
    }

    public void setTossDecision(String tossDecision) {
        this.tossDecision = tossDecision;
    }

    public String getBattingTeam() {
        return battingTeam;
    }

    public void setBattingTeam(String battingTeam) {
        this.battingTeam = battingTeam;
    }

    public String getBattingRuns() {
        return battingRuns;
    }

    public void setBattingRuns(String battingRuns) {
        this.battingRuns = battingRuns;
    }

    public String getBattingOvers() {
        return battingOvers;
    }

    public void setBattingOvers(String battingOvers) {
        this.battingOvers = battingOvers;
    }

    public String getBattingWickets() {
        return battingWickets;
    }

    public void setBattingWickets(String battingWickets) {
        this.battingWickets = battingWickets;
    }

    public String getBowlingTeam() {
        return bowlingTeam;
    }

    public void setBowlingTeam(String bowlingTeam) {
        this.bowlingTeam = bowlingTeam;
    }

    public String getBowlingRuns() {
        return bowlingRuns;
    }

    public void setBowlingRuns(String bowlingRuns) {
        this.bowlingRuns = bowlingRuns;
    }

    public String getBowlingOvers() {
        return bowlingOvers;
    }

    public void setBowlingOvers(String bowlingOvers) {
        this.bowlingOvers = bowlingOvers;
    }

    public String getBowlingWickets() {
        return bowlingWickets;
    }

    public void setBowlingWickets(String bowlingWickets) {
        this.bowlingWickets = bowlingWickets;
    }
}
