// Stand-in for AndroidEventBus' org.simple.eventbus.Subscriber (library not on Maven Central), written from the app's calls.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with one parameter as receiving the events posted with its tag whose class is
 * assignable to that parameter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    String tag();

    ThreadMode mode() default ThreadMode.MAIN;
}
