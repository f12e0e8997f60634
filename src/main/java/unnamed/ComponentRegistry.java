/*
 * Builds the storage, file cache, loader and scheduler from one context and config, sharing
 * storage with the loader and scheduler and giving the scheduler the file cache.
 */
package unnamed;

import android.content.Context;

public class ComponentRegistry{
	public BubbleRenderer storage;
	public FileCache fileCache;
	public ComponentLoader loader;
	public ItemScheduler syncer;
	public boolean initialized = false;
	
	public ComponentRegistry(Context ctx, ComponentConfig options){
		storage = new BubbleRenderer(ctx);
		fileCache = new FileCache(ctx);
		loader = new ComponentLoader(storage, options);
		syncer = new ItemScheduler(fileCache, storage);
	}
	
	
}
