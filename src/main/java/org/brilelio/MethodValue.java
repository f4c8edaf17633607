/*
 * Declares a runtime-retained method annotation holding a name, a type string and an int count,
 * all required at each use.
 */
package org.brilelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodValue {
    String name();
    String type();
    int count();
}
