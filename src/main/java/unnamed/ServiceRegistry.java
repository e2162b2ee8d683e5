/*
 * Maps each type to one instance in a static ConcurrentHashMap, so registration and lookup may run
 * on different threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's services, one instance per type.
 */
public final class ServiceRegistry {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public static <T> void register(Class<T> type, T service) {
        // A second register for the same type replaces the first. A null type or service throws
        // NullPointerException.
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        // An unregistered type gives null, which Class.cast passes through.
        return type.cast(SERVICES.get(type));
    }
}
