/*
 * Holds one text value, which toString() returns as is. The longer constructors accept detail,
 * flag and extra arguments but keep only the text.
 */
package unnamed;

public class Caption {

    public final String text;

    public Caption(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public Caption(String text, String detail) {
        this.text = text;
    }

    public Caption(String text, String detail, boolean flag) {
        this.text = text;
    }

    public Caption(String text, String detail, boolean flag, String extra) {
        this.text = text;
    }
}
