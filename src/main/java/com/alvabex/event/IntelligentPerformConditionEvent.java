package com.alvabex.event;

/**
 * Carries the conditions chosen on the perform condition screen.
 */
public class IntelligentPerformConditionEvent {
    public String stringJson;
    public String channelText;
    public String conditionText;

    /**
     * Values are stored as passed. stringJson stays text and is not parsed here.
     */
    public IntelligentPerformConditionEvent(String stringJson, String channelText, String conditionText) {
        this.stringJson = stringJson;
        this.channelText = channelText;
        this.conditionText = conditionText;
    }
}
