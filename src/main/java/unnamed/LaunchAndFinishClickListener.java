/*
 * On click, launches the app named by the entry's package name, then finishes the hosting activity
 * and removes its task. Each step is skipped when the fragment has no context or no activity, as
 * happens once it is detached.
 */
package unnamed;

import android.view.View;

public class LaunchAndFinishClickListener implements View.OnClickListener {

    public final AppGridFragment.AppAdapter holder;
    public final AppEntry item;

    public LaunchAndFinishClickListener(AppGridFragment.AppAdapter holder, AppEntry item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.fragment.getContext() != null) {
            ColorUtils.launch(this.holder.fragment.getContext(), this.item.packageName);
        }
        if (this.holder.fragment.getActivity() != null) {
            this.holder.fragment.getActivity().finishAndRemoveTask();
        }
    }
}
