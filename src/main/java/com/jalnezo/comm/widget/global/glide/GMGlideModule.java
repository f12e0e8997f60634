package com.jalnezo.comm.widget.global.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.InputStream;

import unnamed.AppGlideModule;
import unnamed.ImageLoader;
import unnamed.KeyValueEntry;
import unnamed.ModelLoaderGroup;
import unnamed.ModelLoaderRegistry;
import unnamed.StreamModelLoaderFactory;

/**
 * Puts a custom stream loader ahead of Glide's built-in loaders.
 */
public class GMGlideModule extends AppGlideModule {

    // 重写 registerComponents 函数三个参数为 Context ImageLoader Registry
    @Override
    public void registerComponents(@NonNull Context context, @NonNull ImageLoader imageLoader, @NonNull Registry registry) {
        StreamModelLoaderFactory loaderFactory = new StreamModelLoaderFactory(context);

        // 把加载器工厂插到最前面，然后清空缓存
        ModelLoaderRegistry registry2 = registry.modelLoaderRegistry;
        synchronized (registry2) {
            ModelLoaderGroup loaderGroup = registry2.loaderGroup;
            synchronized (loaderGroup) {
                // Handles KeyValueEntry models and yields InputStream data.
                ModelLoaderGroup.ModelLoaderEntry<?, ?> entry =
                        new ModelLoaderGroup.ModelLoaderEntry(KeyValueEntry.class, InputStream.class, loaderFactory);
                // Index 0 makes this loader tried before any loader registered for the same types.
                loaderGroup.entries.add(0, entry);
            }
            // Cleared while still holding the registry lock so lookups cached before the insert
            // are rebuilt and pick up the new loader.
            registry2.cache.entries.clear();
        }
    }

}
