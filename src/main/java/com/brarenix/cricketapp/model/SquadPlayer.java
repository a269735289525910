/*
 * Mutable bean for one squad player; name, photo URL and country are strings stored as given, each
 * null until its setter is called.
 */
package com.brarenix.cricketapp.model;

/**
 * A squad player: name, photo URL and country.
 */
public class SquadPlayer {
    private String name;
    private String photoUrl;
    private String country;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
