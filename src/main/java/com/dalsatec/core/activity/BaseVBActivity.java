/*
 * Inflates the ViewBinding for the concrete subclass once the base setup in BaseActivity has run,
 * then uses its root as the content view.
 */
package com.dalsatec.core.activity;

import android.os.Bundle;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import androidx.viewbinding.ViewBinding;

public class BaseVBActivity< VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding();
    }

    public void inflateBinding() {
        // Passes the runtime subclass, so the binding type is resolved from the concrete activity
        // rather than from this class.
        binding = UsageStatsUtils.inflateViewBinding(this.getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
