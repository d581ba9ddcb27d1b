package net.minecraftforge.eventbus.api;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): event bus.

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    boolean post(Event event);

    final class Impl implements IEventBus {
        private record L(Class<?> type, Type generic, Consumer<Event> call, boolean lambda) {}
        private final List<L> listeners = new CopyOnWriteArrayList<>();

        public void register(Object target) {
            boolean statics = target instanceof Class;
            Object self = statics ? null : target;
            for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
                m.setAccessible(true);
                Type g = m.getGenericParameterTypes()[0], arg = g instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
                listeners.add(new L(m.getParameterTypes()[0], arg instanceof WildcardType ? null : arg, e -> {
                    try { m.invoke(self, e); }
                    catch (InvocationTargetException x) { throw Impl.<RuntimeException>sneaky(x.getCause()); }
                    catch (IllegalAccessException x) { throw new IllegalStateException(x); }
                }, false));
            }
        }

        @SuppressWarnings("unchecked")
        private static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }

        /**
         * Listens to every event type and relies on post swallowing the failed cast, whereas Forge
         * reads the lambda's event type and calls it only for matching events.
         */
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(new L(Event.class, null, (Consumer<Event>) listener, true)); }

        public boolean post(Event e) {
            for (L l : listeners) {
                // Stops at the first cancel, whereas Forge still calls listeners marked
                // receiveCanceled and orders all listeners by priority.
                if (e.isCanceled()) break;
                if (!l.type.isInstance(e) || l.generic != null && !(e instanceof GenericEvent<?> g && l.generic.equals(g.getGenericType()))) continue;
                try { l.call.accept(e); }
                catch (ClassCastException x) { // a lambda for another event type fails its cast in its own frame
                    String top = x.getStackTrace().length > 0 ? x.getStackTrace()[0].getClassName() : "";
                    if (!l.lambda || !(top.contains("$$Lambda") || top.equals(Impl.class.getName()))) throw x;
                }
            }
            return e.isCanceled();
        }
    }
}
