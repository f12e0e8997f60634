/*
 * Registers a loader factory with Glide at startup so KeyValueEntry models are turned into
 * InputStream data; prepend places it ahead of any loaders already registered for that model and
 * data pair, so it is tried first.
 */
package com.jalnezo.comm.widget.global.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Glide;
import unnamed.KeyValueEntry;
import unnamed.StreamModelLoaderFactory;

@GlideModule
public class GMGlideModule extends AppGlideModule {

    // 重写 registerComponents 函数三个参数为 Context ImageLoader Registry
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide imageLoader, @NonNull Registry registry) {
        StreamModelLoaderFactory loaderFactory = new StreamModelLoaderFactory(context);

        // 把加载器工厂插到最前面，然后清空缓存
        registry.prepend(KeyValueEntry.class, InputStream.class, loaderFactory);
    }

}
