/*
 * Declaration node for a parsed document, written out as a single tag with no closing part. The
 * head holds the delimiter, the node data and the attributes, and the tail writes nothing.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.IOException;
import java.util.Iterator;

import org.jsoup.nodes.Document;

public class XmlDeclaration extends DomNode {
    public final boolean isProcessingInstruction;

    @Override
    public Node copyNode() {
        return (XmlDeclaration) super.copyNode();
    }

    @Override
    public String nodeName() {
        return "#declaration";
    }

    @Override
    public void outerHtmlTail(Appendable appendable, int i, Document.OutputSettings outputSettings) {
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (XmlDeclaration) super.copyNode();
    }

    public XmlDeclaration(String str, boolean z) {
        // A null name is rejected before anything is stored.
        UsageStatsUtils.notNull(str);
        this.name = str;
        this.isProcessingInstruction = z;
    }

    @Override
    public void outerHtmlHead(Appendable appendable, int i, Document.OutputSettings outputSettings) throws IOException {
        // With the flag false the delimiter is ?, otherwise it is !. For example, data xml with
        // one attribute gives <?xml, a space, that attribute's html, then ?>.
        appendable.append("<").append(!this.isProcessingInstruction ? "?" : "!").append(getData());
        Iterator<Attribute> it = attributes().iterator();
        while (it.hasNext()) {
            Attribute next = it.next();
            // An attribute keyed #declaration, matching the node name, is left out of the output.
            if (!next.key.equals("#declaration")) {
                appendable.append(' ');
                next.html(appendable, outputSettings);
            }
        }
        appendable.append(!this.isProcessingInstruction ? "?" : "!").append(">");
    }
}
