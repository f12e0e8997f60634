/*
 * Abstract base for a tree of HTML-like nodes. Each node keeps a link to its parent and its index
 * in that parent's child list; subclasses supply child storage, attributes, base URI and name. The
 * structural edits (insert, append, remove, replace) keep parentNode and siblingIndex in step with
 * the child lists by reparenting and reindexing. Serialization hands a NodeTraversor to a
 * traversal helper: its click callback writes a node's head and its long-click callback writes the
 * tail, which #text nodes skip. Copies are deep, built breadth-first from shallow clones.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jsoup.SerializationException;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public abstract class Node implements Cloneable {
    /**
     * Null for a root; the structural methods below keep it consistent with the parent's child
     * list.
     */
    public Node parentNode;
    /**
     * This node's position in the parent's child list; reindexChildren rewrites it whenever the
     * list shifts.
     */
    public int siblingIndex;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones are deep: the copy gets its own copies of all descendants and has no parent.
        return deepCopy();
    }

    /**
     * Serialization visitor that writes into one Appendable with fixed output settings and
     * rethrows IO failures unchecked as SerializationException.
     */
    public static class NodeTraversor implements OnItemActionListener {
        public Appendable appendable;
        public Document.OutputSettings outputSettings;

        @Override
        public void onItemClick(Node node, int depth) {
            try {
                node.outerHtmlHead(this.appendable, depth, this.outputSettings);
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }

        @Override
        public void onItemLongClick(Node node, int depth) {
            if (!node.nodeName().equals("#text")) {
                try {
                    node.outerHtmlTail(this.appendable, depth, this.outputSettings);
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
            }
        }

        public NodeTraversor(Appendable accum, Document.OutputSettings outputSettings) {
            this.appendable = accum;
            this.outputSettings = outputSettings;
            outputSettings.ͷ();
        }
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    /**
     * Resolves the value of attribute str against baseUri. An empty string comes back when the
     * attribute is absent or when resolution fails. A malformed base falls back to parsing the
     * value itself as an absolute URL, which also yields an empty string if it is malformed.
     */
    public String absUrl(String str) {
        UsageStatsUtils.checkNotEmpty(str);
        String str2;
        if (!hasAttr(str)) {
            return "";
        }
        String baseUri = baseUri();
        str2 = absAttr(str);
        URL url;
        try {
            url = new URL(baseUri);
        } catch (MalformedURLException e) {
            try {
                return new URL(str2).toExternalForm();
            } catch (MalformedURLException ignored) {
                return "";
            }
        }
        try {
            return TextUtils2.resolveUrl(url, str2).toExternalForm();
        } catch (MalformedURLException ignored) {
            return "";
        }
    }

    public void insertChildren(int i, Node... nodeArr) {
        UsageStatsUtils.checkNotNull(nodeArr);
        if (nodeArr.length != 0) {
            List ensureChildNodes = ensureChildNodes();
            Node parentNode = nodeArr[0].parentNode();
            // Fast path for moving every child of one parent, in the same order. The loop compares
            // by identity from the end; for example, with children [a,b] and nodes [a,b], length
            // goes 2, 1, 0, and 0 means all positions matched, so the old parent is emptied in one
            // call instead of removing children one by one.
            if (parentNode != null && parentNode.childNodeSize() == nodeArr.length) {
                List childNodes = parentNode.childNodes();
                int length = nodeArr.length;
                while (length > 0 && nodeArr[length - 1] == childNodes.get(length - 1)) {
                    length--;
                }
                if (length == 0) {
                    parentNode.empty();
                    ensureChildNodes.addAll(i, Arrays.asList(nodeArr));
                    int size = nodeArr.length;
                    // Walks from last to first and sets each moved node's parent; reindexChildren
                    // then fixes indices from i onward.
                    while (true) {
                        int length2 = size - 1;
                        if (size <= 0) {
                            break;
                        }
                        nodeArr[length2].parentNode = this;
                        size = length2;
                    }
                    reindexChildren(i);
                    return;
                }
            }
            // Nulls are checked before any node is reparented, so an array containing null leaves
            // the tree unchanged.
            for (Node node2 : nodeArr) {
                if (node2 == null) {
                    throw new IllegalArgumentException("Array must not contain any null objects");
                }
            }
            // Slow path: each node is first detached from its old parent, which reindexes that
            // parent, and then the whole batch is added at i.
            for (Node reparentChild : nodeArr) {
                reparentChild(reparentChild);
            }
            ensureChildNodes.addAll(i, Arrays.asList(nodeArr));
            reindexChildren(i);
        }
    }

    /**
     * Appends in order and gives each node the current last index, so appending three nodes to an
     * empty node yields indices 0, 1 and 2.
     */
    public void appendChild(Node... nodeArr) {
        List ensureChildNodes = ensureChildNodes();
        for (Node node : nodeArr) {
            reparentChild(node);
            ensureChildNodes.add(node);
            node.siblingIndex = ensureChildNodes.size() - 1;
        }
    }

    /**
     * Requires a parent. Parses the string with the parser from this node's parse context, using
     * the parent as context when it is an Element and null otherwise, and inserts the resulting
     * nodes into the parent at index i.
     */
    public final void insertSelected(int i, String selected) {
        UsageStatsUtils.checkNotNull(selected);
        UsageStatsUtils.checkNotNull(this.parentNode);
        Element element = parentNode() instanceof Element ? (Element) parentNode() : null;
        ParseContext parseContext = UsageStatsUtils.getParseContext(this);
        List<Node> nodes = parseContext.parser.parse(selected, element, baseUri(), parseContext);
        Node[] nodeArr = nodes.toArray(new Node[0]);
        this.parentNode.insertChildren(i, nodeArr);
    }

    /**
     * A node without attributes gives an empty string. Otherwise a non-empty stored value is
     * returned as is; failing that, a key starting with abs: is resolved through absUrl using the
     * part after the prefix, and any other key gives an empty string.
     */
    public String absAttr(String str) {
        UsageStatsUtils.checkNotNull(str);
        if (!hasAttributes()) {
            return "";
        }
        String value = this.attributes().get(str);
        if (value.length() > 0) {
            return value;
        }
        if (str.startsWith("abs:")) {
            return absUrl(str.substring(4));
        }
        return "";
    }

    /**
     * Sets or adds an attribute and returns this for chaining. The key is trimmed and, unless
     * preserveAttributeCase is set, normalized. An existing key is matched ignoring case: its
     * value is overwritten and its stored key takes the new spelling, so with case preserved,
     * setting "class" over "Class" renames the key to "class".
     */
    public Node attr(String str, String str2) {
        ParseContext parseContext = UsageStatsUtils.getParseContext(this);
        ParserSettings parserSettings = parseContext.tree;
        Objects.requireNonNull(parserSettings);
        ParserSettings parserSettings2 = parserSettings;
        String trim = str.trim();
        if (!parserSettings2.preserveAttributeCase) {
            trim = UsageStatsUtils.normalizeName(trim);
        }
        Attributes attributes = attributes();
        int indexOfKeyIgnoreCase = attributes.indexOfKeyIgnoreCase(trim);
        if (indexOfKeyIgnoreCase != -1) {
            attributes.values[indexOfKeyIgnoreCase] = str2;
            if (!attributes.keys[indexOfKeyIgnoreCase].equals(trim)) {
                attributes.keys[indexOfKeyIgnoreCase] = trim;
            }
        } else {
            attributes.addKeyValue(trim, str2);
        }
        return this;
    }

    public Node childNode(int i) {
        return ensureChildNodes().get(i);
    }

    public List<Node> childNodes() {
        // A read-only view; changes must go through the methods here so the sibling indices stay
        // correct.
        return Collections.unmodifiableList(ensureChildNodes());
    }

    public abstract int childNodeSize();

    /**
     * Breadth-first: each copy taken from the queue has child slots that still point at the
     * originals. Each slot is replaced with a shallow clone parented to that copy, and the clone
     * is queued so its own children are copied next.
     */
    public Node deepCopy() {
        Node shallowClone = shallowClone(null);
        LinkedList<Node> linkedList = new LinkedList<Node>();
        linkedList.add(shallowClone);
        while (!linkedList.isEmpty()) {
            Node poll = (Node) linkedList.remove();
            int childNodeSize = poll.childNodeSize();
            for (int i = 0; i < childNodeSize; i++) {
                List<Node> ensureChildNodes = poll.ensureChildNodes();
                Node shallowClone2 = ensureChildNodes.get(i).shallowClone(poll);
                ensureChildNodes.set(i, shallowClone2);
                linkedList.add(shallowClone2);
            }
        }
        return shallowClone;
    }

    public Node shallowClone(Node node) {
        try {
            Node node2 = (Node) super.clone();
            node2.parentNode = node;
            // A root copy gets index 0; a child copy keeps the original's index, which matches the
            // slot it fills.
            node2.siblingIndex = node == null ? 0 : this.siblingIndex;
            return node2;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the first entry of the element's list from Ԯ recursively until that list is empty,
     * and returns the deepest element reached.
     */
    public final Element firstLeaf(Element element) {
        ArrayList childElementsList = element.Ԯ();
        return childElementsList.size() > 0 ? firstLeaf((Element) childElementsList.get(0)) : element;
    }

    public boolean hasAttr(String str) {
        UsageStatsUtils.checkNotNull(str);
        // An abs: key counts as present when the bare key exists and resolves to a non-empty URL;
        // otherwise this falls through to a literal case-insensitive lookup of the whole key.
        if (str.startsWith("abs:")) {
            String substring = str.substring(4);
            if (this.attributes().indexOfKeyIgnoreCase(substring) != -1 && !absUrl(substring).equals("")) {
                return true;
            }
        }
        return this.attributes().indexOfKeyIgnoreCase(str) != -1;
    }

    public abstract boolean hasAttributes();

    public void indent(Appendable appendable, int i, Document.OutputSettings outputSettings) throws IOException {
        Appendable append = appendable.append('\n');
        // Writes a newline and then depth times the Ϗ setting in spaces; for example, depth 3 with
        // a setting of 2 gives 6 spaces. Widths below the length of INDENTS reuse the cached
        // strings, and a negative product is rejected.
        int i2 = i * outputSettings.Ϗ;
        String[] strArr = TextUtils2.INDENTS;
        if (i2 < 0) {
            throw new IllegalArgumentException("width must be > 0");
        }
        String padding;
        if (i2 < strArr.length) {
            padding = strArr[i2];
        } else {
            // longer than the cached indents: build the spaces
            char[] chars = new char[i2];
            for (int j = 0; j < i2; j++) {
                chars[j] = ' ';
            }
            padding = String.valueOf(chars);
        }
        append.append(padding);
    }

    /**
     * Depends on siblingIndex being current; returns null for a root or for the last child.
     */
    public Node nextSibling() {
        Node node = this.parentNode;
        if (node == null) {
            return null;
        }
        List<Node> ensureChildNodes = node.ensureChildNodes();
        int i = this.siblingIndex + 1;
        if (ensureChildNodes.size() > i) {
            return ensureChildNodes.get(i);
        }
        return null;
    }

    public String outerHtml() {
        // The builder is obtained from TextUtils2 and handed back there once it is converted to a
        // string.
        StringBuilder obtainBuilder = TextUtils2.obtainBuilder();
        outerHtmlTo(obtainBuilder);
        return TextUtils2.toStringAndRelease(obtainBuilder);
    }

    public void outerHtmlTo(Appendable accum) {
        Document ownerDocument = ownerDocument();
        // A node with no Document at its root uses the settings of a new empty Document, so
        // serialization still has settings to use.
        if (ownerDocument == null) {
            ownerDocument = new Document("");
        }
        UsageStatsUtils.traverse(new NodeTraversor(accum, ownerDocument.ϥ), this);
    }

    public abstract void outerHtmlHead(Appendable appendable, int i, Document.OutputSettings outputSettings) throws IOException;

    public abstract void outerHtmlTail(Appendable appendable, int i, Document.OutputSettings outputSettings) throws IOException;

    public Document ownerDocument() {
        // Null when the root of the tree is not a Document.
        Node root = root();
        if (root instanceof Document) {
            return (Document) root;
        }
        return null;
    }

    public Node parentNode() {
        return this.parentNode;
    }

    /**
     * Rewrites siblingIndex from i to the end of the list. For example, removing index 1 from
     * [a,b,c] leaves [a,c], and reindexing from 1 sets c to 1.
     */
    public final void reindexChildren(int i) {
        List<Node> ensureChildNodes = ensureChildNodes();
        while (i < ensureChildNodes.size()) {
            ensureChildNodes.get(i).siblingIndex = i;
            i++;
        }
    }

    /**
     * Detaches this node from its parent; a node with no parent fails the check.
     */
    public void remove2() {
        UsageStatsUtils.checkNotNull(this.parentNode);
        this.parentNode.removeChild(this);
    }

    public void removeChild(Node out) {
        // Requires that out is a child of this node, and removes it at its recorded index.
        UsageStatsUtils.checkArgument(out.parentNode == this);
        int i = out.siblingIndex;
        ensureChildNodes().remove(i);
        reindexChildren(i);
        // The removed node becomes a root; its siblingIndex keeps its old value.
        out.parentNode = null;
    }

    /**
     * Detaches the node from any current parent first, so it never sits in two child lists; the
     * caller adds it to this node's list and sets its index.
     */
    public void reparentChild(Node node) {
        Objects.requireNonNull(node);
        UsageStatsUtils.checkNotNull(this);
        Node node2 = node.parentNode;
        if (node2 != null) {
            node2.removeChild(node);
        }
        node.parentNode = this;
    }

    public void replaceChild(Node out, Node in) {
        UsageStatsUtils.checkArgument(out.parentNode == this);
        UsageStatsUtils.checkNotNull(in);
        // The incoming node is detached from its old parent, then takes out's slot and index, and
        // out is left with no parent.
        Node node = in.parentNode;
        if (node != null) {
            node.removeChild(in);
        }
        int i = out.siblingIndex;
        ensureChildNodes().set(i, in);
        in.parentNode = this;
        in.siblingIndex = i;
        out.parentNode = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is identity, so two structurally equal nodes are still distinct.
        return this == obj;
    }

    /**
     * Climbs parent links to the top; a node without a parent is its own root.
     */
    public Node root() {
        Node node = this;
        while (true) {
            Node node2 = node.parentNode;
            if (node2 == null) {
                return node;
            }
            node = node2;
        }
    }

    /**
     * Returns the live child list; the methods above call add, remove and set on it in place.
     */
    public abstract List<Node> ensureChildNodes();

    public abstract Node empty();

    public abstract Attributes attributes();

    public abstract String baseUri();

    public abstract void setNodeName(String str);

    public abstract String nodeName();
}
