/*
 * When its view is clicked, shows a launch-type chooser dialog for a launch feature.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommDialogViewLaunchTypeBinding;

import java.util.Objects;

/**
 * Builds the chooser's view from a binding and attaches seven option listeners. Each listener gets
 * both the feature and the dialog, so it can close the chooser before it acts.
 */
public final class LaunchTypeClickListener implements View.OnClickListener {
    public final LaunchFeature2 host;

    @Override
    public final void onClick(View view) {
        LaunchFeature2 launchFeature2 = this.host;
        Objects.requireNonNull(launchFeature2);
        // The dialog is created but not yet shown, so its view and listeners can be attached
        // first.
        AlertDialog create = new AlertDialog.Builder(launchFeature2.getContext()).create();
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CommDialogViewLaunchTypeBinding commDialogViewLaunchTypeBinding = CommDialogViewLaunchTypeBinding.inflate(LayoutInflater.from(launchFeature2.getContext()));
        commDialogViewLaunchTypeBinding.appList.setOnClickListener(new AppPickClickListener2(launchFeature2, create));
        commDialogViewLaunchTypeBinding.quickStart.setOnClickListener(new QuickStartClickListener2(launchFeature2, create));
        commDialogViewLaunchTypeBinding.appShortcutStart.setOnClickListener(new PickShortcutClickListener(launchFeature2, create));
        commDialogViewLaunchTypeBinding.startWeb.setOnClickListener(new UrlInputClick(launchFeature2, create));
        commDialogViewLaunchTypeBinding.lockScreen.setOnClickListener(new LockScreenListener(launchFeature2, create));
        commDialogViewLaunchTypeBinding.volumeUp.setOnClickListener(new VolumeUpClickListener(launchFeature2, create));
        commDialogViewLaunchTypeBinding.volumeDown.setOnClickListener(new VolumeDownLaunchListener(launchFeature2, create));
        // The view is set only after all option listeners are attached, and the dialog is shown
        // last.
        create.setView(commDialogViewLaunchTypeBinding.getRoot());
        // The user can dismiss the chooser by touching outside it or pressing back, without
        // picking an option.
        create.setCanceledOnTouchOutside(true);
        create.setCancelable(true);
        create.show();
    }

    public LaunchTypeClickListener(LaunchFeature2 launchFeature2) {
        this.host = launchFeature2;
    }
}
