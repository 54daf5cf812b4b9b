// Stand-in for Forge's MinecraftForge: EVENT_BUS calls a class's static @SubscribeEvent methods, each registered
// once, with the events that their parameter takes.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Set<Method> listeners = new LinkedHashSet<>();

        public void register(Class<?> target) {
            for (Method method : target.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
        }

        public void post(Object event) throws ReflectiveOperationException {
            for (Method listener : listeners) if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
        }
    }
}
