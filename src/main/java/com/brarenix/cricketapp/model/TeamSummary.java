/*
 * Mutable bean for a team overview; owner, coach, captain and venue are strings stored as given,
 * each null until set.
 */
package com.brarenix.cricketapp.model;

/**
 * A team's overview: owner, coach, captain and venue.
 */
public class TeamSummary {
    private String owner;
    private String coach;
    private String captain;
    /**
     * This venue is set separately from any ground held in TeamItem, so nothing keeps the two in
     * sync.
     */
    private String venue;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
