/*
 * Routes an incoming Intent to a handler method by its action string, using reflection.
 * dispatchAction looks the action up in actionMappings, which is filled outside this code, then
 * builds one argument per parameter. An argument comes from the parameter type (Context, Intent or
 * Bundle) or from a NamedParam or StringParam annotation naming an intent extra and a text
 * default. hasAnnotation and findAnnotation scan one parameter's annotations for those markers. A
 * true result means a mapping was found and the method was invoked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CommandRegistry {
    /**
     * Keyed by intent action; dispatchAction returns false for any action absent here.
     */
    public final Map<String, CommandHandlerInfo> actionMappings = new HashMap();

    /**
     * Matches by isAssignableFrom against each annotation's runtime class; a null or empty array
     * gives false.
     */
    public final boolean hasAnnotation(Class<? extends Annotation> c, Annotation[] annotations) {
        if (annotations != null && annotations.length != 0) {
            for (Annotation annotation : annotations) {
                if (c.isAssignableFrom(annotation.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first annotation assignable to c, or null; dispatchAction calls it only after
     * hasAnnotation matched the same array, so there the result is not null.
     */
    public final <T extends Annotation> T findAnnotation(Class<T> c, Annotation[] annotations) {
        if (annotations != null && annotations.length != 0) {
            for (Annotation annotation : annotations) {
                if (c.isAssignableFrom(annotation.getClass())) {
                    return (T) annotation;
                }
            }
        }
        return null;
    }

    public boolean dispatchAction(Object widgetLogic, Context context, Intent intent) throws Exception {
        String action = intent.getAction();
        // A null or empty action cannot match a mapping, so the intent is reported as not handled.
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        CommandHandlerInfo mapping = this.actionMappings.get(action);
        if (mapping == null) {
            return false;
        }
        LogUtils.info("invoke mapping action=" + action + " [" + mapping.method + "]");
        Method method = mapping.method;
        // Needed so non-public handler methods can be invoked reflectively.
        method.setAccessible(true);
        int paramLen = mapping.parameterCount;
        if (paramLen == 0) {
            method.invoke(widgetLogic, new Object[0]);
        } else {
            Class[] paramTypes = mapping.parameterTypes;
            Annotation[][] paramAnnotations = mapping.method.getParameterAnnotations();
            Object[] args = new Object[paramLen];
            for (int i = 0; i < paramLen; i++) {
                // isAssignableFrom(Context.class) also holds for a parameter declared as Object,
                // so an Object parameter receives the context; the order of these type checks
                // decides which value wins.
                if (paramTypes[i].isAssignableFrom(Context.class)) {
                    args[i] = context;
                } else if (paramTypes[i].isAssignableFrom(Intent.class)) {
                    args[i] = intent;
                } else if (paramTypes[i].isAssignableFrom(Bundle.class)) {
                    args[i] = intent.getExtras();
                } else {
                    int val;
                    // NamedParam reads the extra through typed Intent getters, choosing the branch
                    // by parameter type; types not listed below get null.
                    if (hasAnnotation(NamedParam.class, paramAnnotations[i])) {
                        NamedParam arg = findAnnotation(NamedParam.class, paramAnnotations[i]);
                        // The default text is parsed first and val stays -1 if it is not a number.
                        // Example: defVal "5" with no extra gives 5; with the extra present its
                        // value is used, or -1 if it is not stored as an int.
                        if (paramTypes[i].isAssignableFrom(Integer.TYPE)) {
                            val = -1;
                            try {
                                val = Integer.parseInt(arg.defVal());
                            } catch (Exception e) {
                            }
                            if (intent.hasExtra(arg.value())) {
                                args[i] = intent.getIntExtra(arg.value(), -1);
                            } else {
                                args[i] = val;
                            }
                        } else if (paramTypes[i].isAssignableFrom(Integer.class)) {
                            val = -1;
                            try {
                                val = Integer.parseInt(arg.defVal());
                            } catch (Exception e2) {
                            }
                            if (intent.hasExtra(arg.value())) {
                                args[i] = intent.getIntExtra(arg.value(), -1);
                            } else {
                                args[i] = val;
                            }
                        } else if (paramTypes[i].isAssignableFrom(String.class)) {
                            if (intent.hasExtra(arg.value())) {
                                args[i] = intent.getStringExtra(arg.value());
                            } else {
                                args[i] = arg.defVal();
                            }
                        } else if (paramTypes[i].isAssignableFrom(JsonBundle.class)) {
                            // No hasExtra check here: a missing extra hands null to the JsonBundle
                            // constructor.
                            args[i] = new JsonBundle(intent.getStringExtra(arg.value()));
                        } else if (paramTypes[i].isAssignableFrom(Boolean.TYPE)) {
                            if (intent.hasExtra(arg.value())) {
                                args[i] = intent.getBooleanExtra(arg.value(), false);
                            } else {
                                // parseBoolean yields true only for "true" in any case, so any
                                // other default text, null included, gives false.
                                args[i] = Boolean.parseBoolean(arg.defVal());
                            }
                        } else if (paramTypes[i].isAssignableFrom(Boolean.class)) {
                            if (intent.hasExtra(arg.value())) {
                                args[i] = intent.getBooleanExtra(arg.value(), false);
                            } else {
                                args[i] = Boolean.valueOf(arg.defVal());
                            }
                        } else {
                            args[i] = null;
                        }
                    } else if (hasAnnotation(StringParam.class, paramAnnotations[i])) {
                        // StringParam reads from the extras Bundle and passes the parsed default
                        // straight to the getter, which returns it when the key is absent or holds
                        // another type.
                        StringParam arg = findAnnotation(StringParam.class, paramAnnotations[i]);
                        Bundle extras = intent.getExtras();
                        if (paramTypes[i].isAssignableFrom(Integer.TYPE)) {
                            val = -1;
                            try {
                                val = Integer.parseInt(arg.defVal());
                            } catch (Exception e3) {
                            }
                            args[i] = extras.getInt(arg.value(), val);
                        } else if (paramTypes[i].isAssignableFrom(Integer.class)) {
                            val = -1;
                            try {
                                val = Integer.parseInt(arg.defVal());
                            } catch (Exception e4) {
                            }
                            args[i] = extras.getInt(arg.value(), val);
                        } else if (paramTypes[i].isAssignableFrom(String.class)) {
                            args[i] = extras.getString(arg.value(), arg.defVal());
                        } else if (paramTypes[i].isAssignableFrom(Boolean.TYPE)) {
                            args[i] = extras.getBoolean(arg.value(), Boolean.parseBoolean(arg.defVal()));
                        } else if (paramTypes[i].isAssignableFrom(Boolean.class)) {
                            args[i] = extras.getBoolean(arg.value(), Boolean.parseBoolean(arg.defVal()));
                        } else {
                            // Other parameter types get the raw extra object, or null when the key
                            // is absent.
                            args[i] = extras.get(arg.value());
                        }
                    } else {
                        // A parameter with neither annotation and none of the three framework
                        // types receives null.
                        args[i] = null;
                    }
                }
            }
            // An exception thrown by the handler leaves dispatchAction wrapped in
            // InvocationTargetException.
            method.invoke(widgetLogic, args);
        }
        return true;
    }
}
