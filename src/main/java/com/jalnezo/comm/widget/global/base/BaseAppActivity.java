/*
 * A screen keeps two extra contexts that differ from it only in orientation, so resources and
 * layouts can be resolved as they would be for portrait or for landscape. onCreate builds both
 * before the superclass runs, and each one copies the screen's theme.
 */
package com.jalnezo.comm.widget.global.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.activity.BaseVBActivity;

/**
 * Base of the app's view-binding screens. Besides the binding it keeps two contexts whose
 * configuration is forced to portrait and to landscape, for previews that are laid out as the home
 * screen shows them in either orientation.
 */
public class BaseAppActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {

    public Context portraitContext;
    public Context landscapeContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so anything the superclass's onCreate triggers can already
        // read both contexts.
        portraitContext = orientationContext(Configuration.ORIENTATION_PORTRAIT);
        landscapeContext = orientationContext(Configuration.ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    public Context orientationContext(int orientation) {
        // Copied, so the screen's own configuration is left unchanged.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.orientation = orientation;
        // Resources looked up through this context resolve against the forced orientation, for
        // example picking layout-land variants.
        Context context = createConfigurationContext(configuration);
        // a configuration context has no theme of its own: give it the screen's
        context.getTheme().setTo(getTheme());
        return context;
    }
}
