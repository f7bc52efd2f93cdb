/*
 * Immutable pair of strings: both fields are final, set once in the constructor, and the getters
 * return them unchanged.
 */
package com.pelnodex.guideforpvtps.Tools;

/**
 * One tip of the guide: a title and its description.
 */
public class Guide {

    private final String title, description;

    public Guide(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
