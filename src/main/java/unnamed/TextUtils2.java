/*
 * Provides string helpers: whitespace tests, lookup in a sorted array, joining and URL resolution,
 * backed by a small shared pool of StringBuilders. obtainBuilder returns a pooled builder or a new
 * one with 8192 capacity. toStringAndRelease returns the text and puts the builder back in the
 * pool, so the caller must stop using that builder afterwards.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;

public final class TextUtils2 {

	/**
	 * Indexed by the number of spaces, from 0 to 20.
	 */
	public static final String[] INDENTS = {
			"",
			" ",
			"  ",
			"   ",
			"    ",
			"     ",
			"      ",
			"       ",
			"        ",
			"         ",
			"          ",
			"           ",
			"            ",
			"             ",
			"              ",
			"               ",
			"                ",
			"                 ",
			"                  ",
			"                   ",
			"                    "
	};

	/**
	 * Both pool methods synchronize on this stack, and it holds at most MAX_CACHE_SIZE builders
	 * after each release.
	 */
	public static final Stack<StringBuilder> builderPool = new Stack<>();
	private static final int MAX_CACHE_SIZE = 8;
	private static final int STRING_BUILDER_DEFAULT_CAPACITY = 8192;

	public static boolean isWhitespace(int c) {
		// Only space, tab, line feed, form feed and carriage return count as whitespace.
		return (c == 32 || c == 9 || c == 10 || c == 12 || c == 13);
	}

	/**
	 * Every element of values must be non-null because equals is called on it; value itself may be
	 * null.
	 */
	public static boolean equalsAny(String value, String... values) {
		for (String s : values) {
			if (s.equals(value)) return true;
		}
		return false;
	}

	/**
	 * array must be sorted in natural String order, or binarySearch gives no reliable answer.
	 */
	public static boolean containsSorted(String target, String[] array) {
		return Arrays.binarySearch(array, target) >= 0;
	}

	public static StringBuilder obtainBuilder() {
		synchronized (builderPool) {
			return builderPool.empty() ? new StringBuilder(STRING_BUILDER_DEFAULT_CAPACITY) : builderPool.pop();
		}
	}

	public static boolean isBlank(String input) {
		// Null, empty, and strings made only of the five whitespace characters count as blank.
		if (input == null || input.length() == 0) return true;
		for (int len = input.length(), i = 0; i < len; ++i) {
			if (!isWhitespace(input.codePointAt(i))) return false;
		}
		return true;
	}

	public static String join(Collection<?> collection, String delimiter) {
		String result;

		Iterator<?> iterator = collection.iterator();
		// An empty collection gives "". A single element returns its toString without taking a
		// builder from the pool.
		if (!iterator.hasNext()) {
			result = "";
		} else {
			result = iterator.next().toString();
			if (iterator.hasNext()) {
				StringBuilder builder = obtainBuilder();
				builder.append(result);
				while (iterator.hasNext()) {
					builder.append(delimiter);
					builder.append(iterator.next());
				}
				result = toStringAndRelease(builder);
			}
		}

		return result;
	}

	public static String toStringAndRelease(StringBuilder builder) {
		UsageStatsUtils.checkNotNull(builder);
		String result = builder.toString();

		// A builder that grew past 8192 characters is replaced by a new one, so the pool keeps no
		// large buffers.
		if (builder.length() > STRING_BUILDER_DEFAULT_CAPACITY) {
			builder = new StringBuilder(STRING_BUILDER_DEFAULT_CAPACITY);
		} else {
			builder.delete(0, builder.length());
		}

		synchronized (builderPool) {
			builderPool.push(builder);
			// The builder is pushed first, then entries are popped from the top until 8 remain.
			while (builderPool.size() > MAX_CACHE_SIZE) {
				builderPool.pop();
			}
		}

		return result;
	}

	public static URL resolveUrl(URL $this, String url) throws MalformedURLException {

		if (url.startsWith("?")) {
			url = $this.getPath() + url;
		}

		if (url.indexOf('.') == 0 && $this.getFile().indexOf('/') != 0) {
			$this = new URL($this.getProtocol(), $this.getHost(), $this.getPort(),
					StringUtils.builder("/").append($this.getFile()).toString());
		}

		return new URL($this, url);
	}
}
