package com.alvabex.event;

/**
 * Posted after the user name changes; screens re-read the cached user info.
 */
public class ModifyNameEvent {
}
