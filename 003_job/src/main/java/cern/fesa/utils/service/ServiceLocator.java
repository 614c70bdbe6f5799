package cern.fesa.utils.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one service instance per type, made with its no-argument constructor at the first
 * request.
 */
public final class ServiceLocator {

	private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

	private ServiceLocator() {
	}

	public static synchronized Object getService(Class<?> type) {
		Object service = SERVICES.get(type);
		if (service == null) {
			try {
				service = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create service " + type.getName(), e);
			}
			SERVICES.put(type, service);
		}
		return service;
	}
}
