/*
 * Declares a method annotation kept at runtime, so reflection can read its name, enabled flag and
 * value.
 */
package org.brilelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodInfo {
    String name();
    boolean enabled();
    String value();
}
