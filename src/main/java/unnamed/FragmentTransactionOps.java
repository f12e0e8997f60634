/*
 * Records fragment operations in order as Op entries and stamps each with the animation values
 * current when it is added. Subclasses supply doAddOp, remove, setMaxLifecycle and the commit
 * variants. The base class only builds the list and the back stack settings.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class FragmentTransactionOps {
    /**
     * Defaults to true. When false, addToBackStack throws instead of setting the flag.
     */
    public boolean allowAddToBackStack = true;
    public boolean addToBackStack;
    public String name;

    public static final class Op {
        public int cmd;
        public Fragment fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State oldMaxState;
        public Lifecycle.State curState;

        public Op() {
        }

        /**
         * Both states start as RESUMED, so an op made this way never caps its fragment's
         * lifecycle.
         */
        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.oldMaxState = Lifecycle.State.RESUMED;
            this.curState = Lifecycle.State.RESUMED;
        }

        /**
         * Reads fragment.mMaxState, so fragment must not be null. The previous cap is kept in
         * oldMaxState and the requested one in curState.
         */
        public Op(int cmd, Fragment fragment, Lifecycle.State state) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.oldMaxState = fragment.mMaxState;
            this.curState = state;
        }
    }

    public CharSequence breadcrumbShortTitle;
    public CharSequence breadcrumbTitle;
    public int breadcrumbShortTitleRes;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean reorderingAllowed = false;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public int enterAnim;
    public ArrayList<Op> ops = new ArrayList<>();
    public int transition;
    public int breadcrumbTitleRes;

    /**
     * Both arguments are ignored; subclasses must hold what they need themselves.
     */
    public FragmentTransactionOps(TransactionHost fragmentManager, ClassLoader classLoader) {

    }

    public abstract FragmentTransactionOps setMaxLifecycle(Fragment fragment, Lifecycle.State maxState);

    public abstract FragmentTransactionOps remove(Fragment fragment);

    /**
     * Uses command 1 with a null tag and, unlike add, does no check for a zero container id.
     */
    public FragmentTransactionOps replace(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, 1);
        return this;
    }

    /**
     * The animations are copied when the op is added, so they must be set first. Changing them
     * later leaves earlier ops as they are.
     */
    public void addOp(Op op) {
        ops.add(op);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
    }

    public abstract void commitNow();

    public abstract void commitAllowingStateLoss();

    public abstract int commit();

    /**
     * name may be null; the flag and name are just stored until commit.
     */
    public FragmentTransactionOps addToBackStack(String name) {
        if (!allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        addToBackStack = true;
        this.name = name;
        return this;
    }

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opCmd);

    /**
     * Uses command 2. Any container id of 0 is rejected before an op is recorded.
     */
    public FragmentTransactionOps add(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, 2);
        return this;
    }
}
