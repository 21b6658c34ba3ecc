// Stand-in for AndroidEventBus' org.simple.eventbus.EventBus (library not on Maven Central), written from the app's calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Event bus matching by tag and by parameter type. register() collects the object's
 * {@link Subscriber} methods (private ones and those of its superclasses included); post()
 * delivers an event to every registered method whose tag equals the posted tag and whose single
 * parameter type is assignable from the event's class, on the thread its {@link ThreadMode} names.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * 注册订阅者：收集带@Subscriber注解的方法
     */
    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !isFrameworkClass(clazz.getName()); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
    }

    /**
     * 注销订阅者
     */
    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    /**
     * 发布事件到tag相同、参数类型匹配的订阅方法
     */
    public void post(Object event, String tag) {
        // Only the tagged post exists here and Subscriber's tag has no default; the library also
        // has post(event), which uses a default tag.
        if (event == null) {
            return;
        }
        List<Object> targets = new ArrayList<>();
        List<Method> targetMethods = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                        targets.add(entry.getKey());
                        targetMethods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            deliver(targets.get(i), targetMethods.get(i), event);
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                invoke(subscriber, method, event);
            }
        };
        switch (method.getAnnotation(Subscriber.class).mode()) {
            case MAIN:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(call);
                }
                break;
            case ASYNC:
                new Thread(call).start();
                break;
            default:
                call.run();
                break;
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }
}
