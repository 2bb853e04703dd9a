package com.alvabex.event;

/**
 * Posted after a timer is saved; the timer list reloads.
 */
public class TimingAddEvent {
}
