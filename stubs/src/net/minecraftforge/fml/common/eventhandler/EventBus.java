// Stand-in for Forge 1.12.2 (it cannot be had here): delivers an event to the static
// @SubscribeEvent methods of the registered classes whose parameter type fits it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls matching static methods in registration order with no priorities, and post always returns
 * false, where Forge returns whether the event was cancelled.
 */
public class EventBus
{
    private final List<Class<?>> targets = new CopyOnWriteArrayList<>();

    public void register(Class<?> target)
    {
        targets.add(target);
    }

    public boolean post(Event event)
    {
        for (Class<?> target : targets)
        {
            for (Method method : target.getDeclaredMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
                {
                    method.setAccessible(true);
                    try
                    {
                        method.invoke(null, event);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    }
                    catch (IllegalAccessException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return false;
    }
}
