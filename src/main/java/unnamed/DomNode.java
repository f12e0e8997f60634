/*
 * A leaf DOM node that stores its attributes lazily in one field. While only the attribute keyed
 * by nodeName() is used, value holds that single String. Any other attribute access first calls
 * ensureObject, which turns value into an Attributes map holding the old string under nodeName().
 * The node never has children.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Collections;
import java.util.List;

public abstract class DomNode extends Node {
    /**
     * Shared immutable list returned for every leaf, so no per-node list is allocated.
     */
    public static final List<Node> EMPTY_CHILDREN = Collections.emptyList();
    /**
     * Either null, a String for the nodeName() attribute, or an Attributes map after ensureObject;
     * every method checks instanceof to tell which.
     */
    public Object value;

    @Override
    public int childNodeSize() {
        return 0;
    }

    @Override
    public List<Node> ensureChildNodes() {
        return EMPTY_CHILDREN;
    }

    @Override
    public Node empty() {
        return this;
    }

    @Override
    public String absUrl(String attributeKey) {
        ensureObject();
        return super.absUrl(attributeKey);
    }

    @Override
    public String absAttr(String attributeKey) {
        UsageStatsUtils.notNull(attributeKey);
        if (!(value instanceof Attributes)) {
            // In string form only the nodeName() key has a value; any other key yields "".
            return attributeKey.equals(nodeName()) ? (String) value : "";
        }

        return super.absAttr(attributeKey);
    }

    @Override
    public Node attr(String attributeKey, String attributeValue) {
        // Setting the nodeName() key in string form just replaces the string, with no map created;
        // any other key forces the switch to a map first.
        if (!(value instanceof Attributes) && attributeKey.equals(nodeName()))
            value = attributeValue;
        else {
            ensureObject();
            super.attr(attributeKey, attributeValue);
        }

        return this;
    }

    @Override
    public final Attributes attributes() {
        ensureObject();
        return (Attributes) value;
    }

    @Override
    public String baseUri() {
        boolean isParent = this.parentNode != null;
        return isParent ? parentNode.baseUri() : "";
    }

    /**
     * Renaming is ignored, so the nodeName() key used by the single-value form stays fixed.
     */
    @Override
    public void setNodeName(String nodeName) {
    }

    @Override
    public Node shallowClone(Node parent) {
        DomNode clone = (DomNode) super.shallowClone(parent);

        // Only the map form is cloned; a String is immutable and can be shared by both nodes.
        if (value instanceof Attributes)
            clone.value = ((Attributes) value).clone();

        return clone;
    }

    @Override
    public boolean hasAttr(String attributeKey) {
        ensureObject();
        return super.hasAttr(attributeKey);
    }

    @Override
    public final boolean hasAttributes() {
        // False in string form even when a value is stored, since only the map counts as
        // attributes.
        return value instanceof Attributes;
    }

    public String getStringValue() {
        return absAttr(nodeName());
    }

    /**
     * Example: value "x" becomes a map with nodeName() mapped to "x"; null becomes an empty map;
     * an existing map is left as it is.
     */
    public final void ensureObject() {
        if (!(value instanceof Attributes)) {
            Object previous = value;
            Attributes map = new Attributes();
            value = map;

            if (previous != null)
                map.setValue(nodeName(), (String) previous);
        }
    }
}
