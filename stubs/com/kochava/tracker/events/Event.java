/*
 * Stand-in for the Kochava tracker (com.kochava.tracker), an attribution service that can't be
 * had here: an event is built by chained setters, and send() logs it under the tag "Kochava"
 * instead of sending it.
 */
package com.kochava.tracker.events;

import android.util.Log;

public final class Event {
    private final EventType type;
    private double price;
    private String name;
    private String currency;

    private Event(EventType type) {
        this.type = type;
    }

    public static Event buildWithEventType(EventType type) {
        return new Event(type);
    }

    public Event setPrice(double price) {
        this.price = price;
        return this;
    }

    public Event setName(String name) {
        this.name = name;
        return this;
    }

    public Event setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public void send() {
        Log.i("Kochava", "send " + type + " name=" + name + " price=" + price + " currency=" + currency);
    }
}
