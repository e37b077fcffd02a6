/*
 * Stand-in for the Kochava tracker (com.kochava.tracker), an attribution service that can't be
 * had here: the event types that the app sends.
 */
package com.kochava.tracker.events;

/**
 * Only PURCHASE exists in this stub, unlike Kochava's many event types.
 */
public enum EventType {
    PURCHASE
}
