/*
 * Dispatches events by reflection to methods marked with Subscribe. register scans a listener's
 * public methods that take exactly one Event subtype and files each under that parameter type,
 * sorted by priority. call invokes only the handlers filed under the event's exact runtime class,
 * so a handler taking a supertype is not reached.
 */
package gg.solrivex.client.utils.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

    /**
     * The lists are copy-on-write, so registering or unregistering during dispatch leaves the
     * running loop on its snapshot.
     */
    private static final Map<Class<?>, List<Handler>> handlers = new ConcurrentHashMap<>();

    public static void register(Object listener) {
        // getMethods returns public methods, including inherited ones.
        for (Method method : listener.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) continue;

            List<Handler> list = handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new CopyOnWriteArrayList<>());
            // The same listener and method pair is skipped, so registering an object twice adds
            // nothing.
            if (list.stream().anyMatch(handler -> handler.listener == listener && handler.method.equals(method))) continue;

            method.setAccessible(true);
            list.add(new Handler(listener, method, subscribe.value()));
            // Sorted ascending, so lower priority values run first. The sort is stable, so equal
            // priorities keep their registration order.
            list.sort(Comparator.comparingInt(handler -> handler.priority));
        }
    }

    public static void unregister(Object listener) {
        // Removes the listener by identity from every list. Lists left empty stay in the map.
        handlers.values().forEach(list -> list.removeIf(handler -> handler.listener == listener));
    }

    static void call(Event event) {
        List<Handler> list = handlers.get(event.getClass());
        if (list == null) return;

        // The first handler that throws stops the dispatch, and later handlers do not run.
        for (Handler handler : list) {
            try {
                handler.method.invoke(handler.listener, event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Unwraps InvocationTargetException so the handler's own exception becomes the
                // cause.
                throw new RuntimeException("Event Handler Failed: " + handler.method, e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }
    }

    /**
     * A byte priority limits values to -128 through 127.
     */
    private record Handler(Object listener, Method method, byte priority) {
    }
}
