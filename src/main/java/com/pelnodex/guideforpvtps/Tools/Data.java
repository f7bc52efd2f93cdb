/*
 * Holds the app's fixed content: the guides that the list and tip screens index into, in order,
 * and an empty push id.
 */
package com.pelnodex.guideforpvtps.Tools;

import java.util.Arrays;
import java.util.List;

public class Data {

    /** OneSignal app id; empty, so Splash_Screen sets up no push. */
    public static String OnsignalId = "";

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws; positions 0 to 2 are the
     * values Adapter passes as Index.
     */
    public static List<Guide> guides = Arrays.asList(
            new Guide("Getting started",
                    "Pick your country and confirm the checks once. After that the tips are always one tap away."),
            new Guide("Reading a tip",
                    "Tap a title in the list to read the whole tip. Press Back to return to the list."),
            new Guide("Staying up to date",
                    "Tips are updated with the app. Keep the app updated to get the newest ones."));
}
