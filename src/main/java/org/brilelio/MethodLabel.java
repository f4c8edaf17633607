/*
 * Declares a runtime-visible method annotation whose three string elements have no defaults, so
 * each use must set all three.
 */
package org.brilelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodLabel {
    String name();
    String group();
    String value();
}
