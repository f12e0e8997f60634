/*
 * Supplies one shared MethodTag object created in code rather than read from an annotated element,
 * reporting MethodTag as its annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * The default instance of {@link MethodTag}.
 *
 */
public final class DefaultAnnotation implements MethodTag {

	public static final MethodTag INSTANCE = new DefaultAnnotation();

	@Override
	public Class<? extends Annotation> annotationType() {
		return MethodTag.class;
	}

	@Override
	public boolean equals(Object obj) {
		// Any MethodTag counts as equal, which stays consistent with hashCode returning 0 for
		// every instance.
		return obj instanceof MethodTag;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		return builder.append('@').append(MethodTag.class.getName())
				.append('(').append(')').toString();
	}

	@Override
	public int hashCode() {
		return 0;
	}

}
