package com.jalnezo.widget.mihoyo.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsatec.core.activity.BaseVBActivity;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoActivityGenshinChooseGameRoleBinding;

import unnamed.ApiHolder;
import unnamed.GameRoleCallback;
import unnamed.GenshinRoleViewModel;
import unnamed.RoleSelectListener;
import unnamed.RpgRoleAdapter;
import unnamed.RpgRoleErrorListener;
import unnamed.RpgRoleObserver;

/**
 * Lists the Honkai: Star Rail roles of the signed-in mihoyo account; the tapped role is returned as
 * JSON in the "data" extra.
 */
public class RpgChooseGameRoleActivity extends BaseVBActivity<AppwidgetMihoyoActivityGenshinChooseGameRoleBinding> {

    public static final String GAME_BIZ = "hkrpg_cn";

    public RpgRoleAdapter adapter;
    public GenshinRoleViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new RpgRoleAdapter(this, this);
        adapter.clickListener = new RoleSelectListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        viewModel = new ViewModelProvider(this).get(GenshinRoleViewModel.class);
        viewModel.roles.observe(this, new RpgRoleObserver(this));
        viewModel.errorMessage.observe(this, new RpgRoleErrorListener(this));
        ApiHolder.MihoyoServiceHolder.mihoyoService.getGameRoles(GAME_BIZ).enqueue(new GameRoleCallback(viewModel));
    }
}
