package com.brisabex.chatcolor.pair;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the names readable by reflection; defaultValue is empty unless given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
/**
 * Annotation used to tag arguments with string names.
 */
public @interface NamedArg {
	String value();
	String defaultValue() default "";
}
