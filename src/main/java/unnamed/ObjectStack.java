/*
 * Holds a public Stack of p objects; only whether it is empty is queried here.
 */
package unnamed;

import java.util.Stack;

public class ObjectStack {
   public Stack<com.alipay.sdk.widget.p> stack = new Stack();

   public boolean isEmpty() {
      return this.stack.isEmpty();
   }
}
