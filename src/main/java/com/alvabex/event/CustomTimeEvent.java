package com.alvabex.event;

/**
 * Carries the custom period picked on the custom time screen.
 */
public class CustomTimeEvent {
    /**
     * Both titles are kept exactly as passed, and null is not rejected.
     */
    public String startTimeTitle;
    public String endTimeTitle;

    public CustomTimeEvent(String startTimeTitle, String endTimeTitle) {
        this.startTimeTitle = startTimeTitle;
        this.endTimeTitle = endTimeTitle;
    }
}
