/*
 * Single-method contract turning a long, a fraction-digit count, a separator and a suffix into
 * text.
 */
package unnamed;

public interface TextFormatter {

    CharSequence format(long number, int fractionDigitCount, String separator, String suffix);

}
