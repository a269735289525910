package com.brarenix.cricketapp.model;

/**
 * A team's overview: owner, coach, captain and venue, in the slots CricketApi.getOverview fills.
 */
public class TeamSummary {
    private String teamName;
    private String shortName;
    private String captain;
    private String coach;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }
}
