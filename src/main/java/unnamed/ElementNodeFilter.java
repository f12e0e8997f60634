package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.NodeFilter;

/**
 * Holds the search root and matcher; match stays null until a matching element is found.
 */
public class ElementNodeFilter implements NodeFilter {
	public final Element root;

	public final ElementMatcher matcher;

	public Element match = null;

	public ElementNodeFilter(Element root, ElementMatcher matcher) {
		this.root = root;
		this.matcher = matcher;
	}
}
