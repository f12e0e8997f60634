/*
 * Works as a tree visitor. When it enters a node, it appends each Element that the evaluator
 * accepts, relative to root, to the shared matches list. Leaving a node does nothing, so matches
 * keep the order in which their heads are visited.
 */
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ElementCollector implements NodeWalker {
  public final Element root;
  public final Elements matches;
  public final Evaluator evaluator;

  public ElementCollector(Element root, Elements matches, Evaluator evaluator) {
    this.root = root;
    this.matches = matches;
    this.evaluator = evaluator;
  }

  @Override
  public void head(Node node, int depth) {
    if (!(node instanceof Element)) {
      return;
    }
    Element element = (Element) node;
    if (this.evaluator.matches(this.root, element)) {
      this.matches.add(element);
    }
  }

  @Override
  public void tail(Node node, int depth) {
  }
}
