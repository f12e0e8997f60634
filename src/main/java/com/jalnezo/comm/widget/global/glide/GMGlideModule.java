package com.jalnezo.comm.widget.global.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import unnamed.KeyValueEntry;
import unnamed.StreamModelLoaderFactory;

/**
 * Puts a custom stream loader ahead of Glide's built-in loaders.
 */
public class GMGlideModule extends AppGlideModule {

    // 重写 registerComponents 函数三个参数为 Context Glide Registry
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        StreamModelLoaderFactory loaderFactory = new StreamModelLoaderFactory(context);

        // 把加载器工厂插到最前面，然后清空缓存
        // Handles KeyValueEntry models and yields InputStream data. prepend makes this loader tried
        // before any loader registered for the same types and drops the cached lookups, so they are
        // rebuilt and pick up the new loader.
        registry.prepend(KeyValueEntry.class, InputStream.class, loaderFactory);
    }
}
