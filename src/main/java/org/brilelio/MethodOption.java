/*
 * Declares a runtime-retained method annotation with a name, enabled flag and value; placing it on
 * anything but a method fails compilation.
 */
package org.brilelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodOption {
    String name();
    boolean enabled();
    String value();
}
