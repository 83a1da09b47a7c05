// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * post here returns nothing, where Forge's returns whether the event was cancelled.
 */
public class EventBus {

    private final ArrayList<Object> targets = new ArrayList<>();

    public void register(Object target) { targets.add(target); }

    // Calls each @SubscribeEvent method that takes the event, by priority.
    public void post(Object event) throws ReflectiveOperationException {
        for (EventPriority priority : EventPriority.values()) {
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                    if (subscribe != null && subscribe.priority() == priority
                        && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(target, event);
                    }
                }
            }
        }
    }
}
