/*
 * Base event type. call dispatches the event to handlers registered for its exact class.
 */
package gg.solrivex.client.utils.event;

public class Event {

    public void call() {
        EventManager.call(this);
    }

}
