/*
 * Plain holder that pairs a DeferredLogger with an argument array and has no behavior of its own.
 */
package unnamed;

public class ArgHolder implements ArgsContainer {
    public DeferredLogger request;
    public Object[] args;
}
