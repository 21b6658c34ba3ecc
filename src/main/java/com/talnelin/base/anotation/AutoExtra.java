/*
 * Runtime-visible field annotation holding an Intent extra key and a read type.
 */
package com.talnelin.base.anotation;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能:Intent自动传参注解
 **/
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoExtra {
    @NonNull String value() default "";
    /**
     * Selects which getter `AnnotationUtils` uses; unmatched types are skipped.
     */
    @NonNull Class<?> valueType();
}
