package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeFilter;

/**
 * Holds the search root and matcher; match stays null until a matching element is found.
 */
public class ElementNodeFilter implements NodeFilter {
	public final Element root;

	public final Evaluator matcher;

	public Element match = null;

	public ElementNodeFilter(Element root, Evaluator matcher) {
		this.root = root;
		this.matcher = matcher;
	}

	@Override
	public FilterResult head(Node node, int depth) {
		// Only elements are tested; the first match is kept and the walk stops there.
		if (node instanceof Element) {
			Element element = (Element) node;
			if (this.matcher.matches(this.root, element)) {
				this.match = element;
				return FilterResult.STOP;
			}
		}
		return FilterResult.CONTINUE;
	}
}
