/*
 * Markup node whose output is its stored data exactly as given. Only the opening part is written
 * and there is no closing tag. toString returns that same output.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.nodes.Document;

/**
 * A node holding raw data.
 */
public class RawDataNode extends DomNode {

    public RawDataNode(String data) {
        super.data = data;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
		// Clones through copy(), so both paths return the same kind of duplicate.
		return (RawDataNode) super.copy();
	}

    @Override
    public String toString() {
        return outerHtml();
    }

    @Override
    public BaseNode copy() {
    	return (RawDataNode) super.copy();
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        // The data is appended unescaped.
        accum.append(getData());
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {
    }
}
