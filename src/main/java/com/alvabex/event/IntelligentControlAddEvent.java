package com.alvabex.event;

/**
 * Posted after an intelligent control rule is saved; the settings list reloads.
 */
public class IntelligentControlAddEvent {
}
