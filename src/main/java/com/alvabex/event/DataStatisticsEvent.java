package com.alvabex.event;

/**
 * Posted when the statistics tab becomes visible; its pages reload.
 */
public class DataStatisticsEvent {
}
