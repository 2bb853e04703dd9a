package com.alvabex.event;

/**
 * Carries the task chosen on the perform tasks screen.
 */
public class IntelligentPerformTasksEvent {
    public String stringJson;
    public String channelText;
    public String conditionText;

    /**
     * Values are stored as passed. stringJson stays text and is not parsed here.
     */
    public IntelligentPerformTasksEvent(String stringJson, String channelText, String conditionText) {
        this.stringJson = stringJson;
        this.channelText = channelText;
        this.conditionText = conditionText;
    }
}
