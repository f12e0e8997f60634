/*
 * Edits the night-mode background and font colours. Both values live as LiveData in
 * NightColorViewModel, and observers bound to this activity react to each change. Colour pickers,
 * palette and library chips, reset labels and a background-alpha seek bar push edits into the
 * model through listeners that receive this activity. onCreate seeds both values from AppConfig
 * before the observers attach.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.graphics.Color;
import android.os.Bundle;

import com.example.raccoon.dialogwidget.databinding.ActivitySettingsNightColorBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.dalsatec.core.activity.BaseVBActivity;

import unnamed.AppConfig;
import unnamed.BgColorChangeListener;
import unnamed.BgColorLibClickListener;
import unnamed.BgColorObserver;
import unnamed.BgColorPaletteClickListener;
import unnamed.ColorUtils;
import unnamed.FontColorChangeListener;
import unnamed.FontColorLibClickListener;
import unnamed.FontColorObserver;
import unnamed.FontColorPaletteClickListener;
import unnamed.BackClickListener;
import unnamed.NightColorClickListener;
import unnamed.NightColorClickListener2;
import unnamed.NightColorViewModel;
import unnamed.StatusBarStyler;

public class NightColorSettingActivity extends BaseVBActivity<ActivitySettingsNightColorBinding> {
    /**
     * Obtained in onCreate; the alpha seek bar callbacks below write to it.
     */
    public NightColorViewModel colorViewModel;

    @Override
	public void onCreate(Bundle saveInstanceState){
		super.onCreate(saveInstanceState);
		StatusBarStyler instance_locked = StatusBarStyler.InstanceHolder.INSTANCE;
		instance_locked.setDarkStatusBar(this, true);
		binding.backImg.setOnClickListener(new BackClickListener(this));
		colorViewModel = getViewModel(NightColorViewModel.class);
		// Seeds both colors with the stored ones before the observers attach, so the example, the
		// pickers and a new alpha or colour start from what the widgets draw, whatever a restored model held.
		colorViewModel.bgColor.setValue(AppConfig.nightBgColor);
		colorViewModel.fontColor.setValue(AppConfig.nightFontColor);
		colorViewModel.bgColor.observe(this, new BgColorObserver(this));
		colorViewModel.fontColor.observe(this, new FontColorObserver(this));
		binding.bgColorPicker.loadColors(new BgColorChangeListener(this));
		binding.bgColorPaletteChip.setOnClickListener(new BgColorPaletteClickListener(this));
		binding.bgColorLibChip.setOnClickListener(new BgColorLibClickListener(this));
		binding.bgColorResetTv.setOnClickListener(new NightColorClickListener2(this));
		// Color.alpha takes the 0–255 alpha byte of the stored ARGB background, and ColorUtils
		// converts it to the seek bar's progress scale. This makes the bar open at the alpha
		// currently in use.
		binding.commBgAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(Color.alpha(AppConfig.nightBgColor)));
		// All three callbacks apply the same progress-to-alpha conversion, so the model follows
		// the drag start, each move and the release alike.
		binding.commBgAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener(){

			@Override
			public void onProgressChanged(int progress){
				colorViewModel.setBgAlpha(ColorUtils.progressToAlpha(progress));
			}

			@Override
			public void onStartTracking(int progress){
				colorViewModel.setBgAlpha(ColorUtils.progressToAlpha(progress));
			}

			@Override
			public void onStopTracking(int progress){
				colorViewModel.setBgAlpha(ColorUtils.progressToAlpha(progress));
			}
		});
		// The font side repeats the background wiring, with a picker, palette, library and reset,
		// but has no alpha bar.
		binding.fontColorPicker.loadColors(new FontColorChangeListener(this));
		binding.fontColorPalette.setOnClickListener(new FontColorPaletteClickListener(this));
		binding.fontColorLib.setOnClickListener(new FontColorLibClickListener(this));
		binding.fontColorResetTv.setOnClickListener(new NightColorClickListener(this));
	}
}
