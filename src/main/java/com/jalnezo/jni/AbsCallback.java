/*
 * Base for callbacks that receive one result of type T.
 */
package com.jalnezo.jni;

public abstract class AbsCallback<T> {
	public abstract void call(T result);
}
