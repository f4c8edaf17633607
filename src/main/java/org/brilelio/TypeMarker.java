/*
 * Declares an element-less marker for type declarations, kept at runtime so reflection can check
 * whether a type carries it.
 */
package org.brilelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeMarker {
}
