/*
 * Element filters that combine child ElementEvaluators. OrEvaluator matches when any child
 * matches, and AndEvaluator matches only when all children match. Both loop only up to the cached
 * count num, so the child list and num must be kept in step through updateNum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * An element filter that is made up of multiple other filters.
 */
public abstract class CombiningEvaluator extends ElementEvaluator {
    /**
     * Child filters, checked in list order with short-circuiting.
     */
    public final ArrayList<ElementEvaluator> evaluators;
    /**
     * Cached child count that bounds the matches loops. A child added to evaluators without
     * calling updateNum is never checked.
     */
    public int num = 0;

    public CombiningEvaluator() {
        super();
        evaluators = new ArrayList<>();
    }

    /**
     * Must be called after every change to evaluators, or matches will skip new children or read
     * past the end of the list.
     */
    public void updateNum() {
        this.num = evaluators.size();
    }

    /**
     * Or filter: returns true if any of the child evaluators match.
     */
    public static final class OrEvaluator extends CombiningEvaluator {
        public OrEvaluator(ElementEvaluator... evaluators) {
            super();
            List<ElementEvaluator> le = Arrays.asList(evaluators);
            if (this.num > 1)
                this.evaluators.add(new AndEvaluator(le));
            else // 0 or 1
                this.evaluators.addAll(le);
            updateNum();
        }

        public OrEvaluator() {
        }

        @Override
        public boolean matches(Element root, Element node) {
            // With no children num is 0, so an empty OrEvaluator never matches.
            for (int i = 0; (i < num); i++) {
                ElementEvaluator s = evaluators.get(i);
                if (s.matches(root, node))
                    return true;
            }
            return false;
        }

        @Override
        public String toString() {
            // Renders the children separated by ", ", as in a comma-separated group.
            return TextUtils2.join(this.evaluators, ", ");
        }

        public void addEvaluator(ElementEvaluator evaluator) {
            this.evaluators.add(evaluator);
            updateNum();
        }
    }

    /**
     * And filter: returns true if all of the child evaluators match.
     */
    public static final class AndEvaluator extends CombiningEvaluator {
        public AndEvaluator(Collection<ElementEvaluator> evaluators) {
            super();
            this.evaluators.addAll(evaluators);
            updateNum();
        }

        @Override
        public boolean matches(Element root, Element node) {
            // With no children the loop is skipped, so an empty AndEvaluator matches every node.
            for (int i = 0; (i < num); i++) {
                ElementEvaluator s = evaluators.get(i);
                if (!s.matches(root, node))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Joins children with a single space.
            return TextUtils2.join(this.evaluators, " ");
        }

        public AndEvaluator(ElementEvaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }
    }
}
