/*
 * Runs the account settings screen. One click handler routes taps on the nickname row, the back
 * arrow, the logout button and the delete-account row. Each tap either builds and shows a
 * CommAlertDialog or ends the task. onCreate registers those clicks, fetches the AccountManager
 * view model that the nickname and logout dialogs read from, and observes its account state
 * through AccountStateObserver.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsAccountBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Locale;

import unnamed.AccountManager;
import unnamed.DeleteAccountClickListener;
import unnamed.DeleteAccountDismissListener;
import unnamed.DismissOnlyListener;
import unnamed.DismissDialogListener6;
import unnamed.EditNickClickListener;
import unnamed.LoadingDialog;
import unnamed.AccountStateObserver;
import unnamed.StatusBarStyler;

public class AccountSettingsActivity extends BaseAppActivity<ActivitySettingsAccountBinding> implements View.OnClickListener {
    /**
     * Starts at 5 and is formatted into the delete dialog's confirm label each time that dialog
     * opens, so the first opening passes 5 to the format string.
     */
    public int delAccountClickCount=5;
    /**
     * Only the nickname branch assigns this field; the logout and delete branches declare locals
     * also named dialog that hide it.
     */
    public CommAlertDialog dialog;
    public LoadingDialog helper;
    public AccountManager accountViewModel;
    public static final int ZERO_VALUE = 0;
    @Override
    public void onClick(View v){
		if(v==binding.nickLayout){
			dialog = new CommAlertDialog(this, false);
			// Prefills the input with the current nickname, so the user edits it rather than
			// retyping it.
			dialog.binding.txtEt.setText(accountViewModel.getUserNick());
			dialog.dialog.setCanceledOnTouchOutside(true);
			dialog.setTitle(R.string.edit_nick);
			dialog.setInputVisible(true);
			dialog.setFirstButtonText(R.string.cancel);
			dialog.setFirstButtonListener(DismissOnlyListener.INSTANCE);
			dialog.setSecondButtonText(R.string.edit);
			dialog.setSecondButtonListener(new EditNickClickListener(this));
			dialog.dialog.show();
		}else if(v==binding.backImg){
			// finishAndRemoveTask also drops the task from recents, where finish would only close
			// this screen.
			finishAndRemoveTask();
		}else if(v==binding.loginOutBtn){
            CommAlertDialog dialog=new CommAlertDialog(this,false);
            dialog.setTitle(R.string.tips);
            dialog.setMessage(R.string.is_exit_account);
            dialog.setFirstButtonText(R.string.cancel);
            dialog.setFirstButtonListener(new CommAlertDialog.ButtonClickListener(){

                @Override
                public void onClick(CommAlertDialog noname, View v)
                {
                    noname.dialog.dismiss();

                }
        });
            dialog.setSecondButtonText(R.string.exit);
            dialog.setSecondButtonListener(new CommAlertDialog.ButtonClickListener(){

                @Override
                public void onClick(CommAlertDialog noname, View v)
                {
                    // The dialog is dismissed before logout and finish, so it is not left attached
                    // to a finishing activity.
                    noname.dialog.dismiss();
                    
                    accountViewModel.logout();
                    finishAndRemoveTask();
                }
            });
            dialog.dialog.show();
            
        }else if(v==binding.delAccountLayout){
			CommAlertDialog dialog = new CommAlertDialog(this, false);
			dialog.setTitle(R.string.del_account);
			dialog.setMessage(R.string.del_account_tip);
			dialog.setFirstButtonText(R.string.cancel);
			dialog.setFirstButtonListener(DismissDialogListener6.INSTANCE);
			// The count is formatted with the default locale into a resource format string, and
			// that text becomes the confirm button's label.
			dialog.setSecondButtonText(String.format(Locale.getDefault(), getString(R.string.del_account_click_format), delAccountClickCount));
			dialog.setSecondButtonListener(new DeleteAccountClickListener(this));
			// Runs on every dismissal, whether from the cancel button, the confirm listener or any
			// other close.
			dialog.dialog.setOnDismissListener(new DeleteAccountDismissListener(this));
			dialog.dialog.show();
		}
	}

    @Override
	public void onCreate(Bundle saveInstance){
		super.onCreate(saveInstance);
		StatusBarStyler instance_locked = StatusBarStyler.InstanceHolder.INSTANCE;
		instance_locked.setDarkStatusBar(this, true);
		binding.nickLayout.setOnClickListener(this);
		binding.backImg.setOnClickListener(this);
		binding.loginOutBtn.setOnClickListener(this);
		binding.delAccountLayout.setOnClickListener(this);
		// Assigned after the click listeners, but still within onCreate, before any tap can be
		// delivered to onClick.
		accountViewModel = getAppViewModel(AccountManager.class);
		accountViewModel.accountState.observe(this, new AccountStateObserver(this));
	}


}
