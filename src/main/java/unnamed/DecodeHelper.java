/*
 * Collects what one decode request needs (model, size, options, resource and transcode classes)
 * and answers the decode job's lookups against its context's registry: which load data and keys
 * apply, which load path turns a data class into the transcode class, which resource classes are
 * reachable, and which encoder and transformation to use. Load data and keys are built once per
 * instance behind flags; load paths and resource class lists live in registry-wide caches guarded
 * by locks. getLoadKeys calls getLoadData, so model, size and options must be set before either
 * runs.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DecodeJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodeHelper<Transcode> {
  public final List<ModelLoader.LoadData<?>> loadDataList = new ArrayList<>();
  public final List<Key> loadKeys = new ArrayList<>();
  public GlideContext glideContext;
  public Object model;
  public int width;
  public int height;
  public Class<?> resourceClass;
  /**
   * Read only by getDiskCache, which casts it to Engine.LazyDiskCacheProvider; any other
   * implementation fails there with ClassCastException.
   */
  public DecodeJob.DiskCacheProvider callback;
  public Options options;
  /**
   * Maps resource classes to transformations for getTransformation, which tries an exact key
   * before supertype keys.
   */
  public Map<Class<?>, Transformation<?>> transcoders;
  public Class<Transcode> transcodeClass;
  public boolean loadDataListsLoaded;
  public boolean loadKeysComputed;
  public Key sourceKey;
  public Priority priority;
  public CacheStrategy diskCacheStrategy;
  public boolean isTransformationAllowed;
  public boolean isCacheable;

  /**
   * Built on first call only. Example: load data A with source k1 and alternates [k2, k1], then B
   * with source k2, gives [k1, k2]; duplicates are found by linear contains, so cost grows with
   * the square of the key count.
   */
  public List<Key> getLoadKeys() {
    if (!loadKeysComputed) {
      loadKeysComputed = true;
      loadKeys.clear();
      List<ModelLoader.LoadData<?>> loadData = getLoadData();
      for (int i = 0, size = loadData.size(); i < size; i++) {
        ModelLoader.LoadData<?> data = loadData.get(i);
        if (!loadKeys.contains(data.sourceKey)) {
          loadKeys.add(data.sourceKey);
        }
        for (int j = 0; j < data.alternateKeys.size(); j++) {
          if (!loadKeys.contains(data.alternateKeys.get(j))) {
            loadKeys.add(data.alternateKeys.get(j));
          }
        }
      }
    }
    return loadKeys;
  }

  public DiskCache getDiskCache() {
    DecodeJob.DiskCacheProvider lFactory = callback;
    return ((Engine.LazyDiskCacheProvider) lFactory).getDiskCache();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public List<ModelLoader.LoadData<?>> getLoadData() {
    // Computed once; each loader registered for the model gets the request's size and options,
    // loaders returning null are dropped, so the list may be empty, and the registry's loader
    // order is kept.
    if (!loadDataListsLoaded) {
      loadDataListsLoaded = true;
      loadDataList.clear();
      Registry registry = glideContext.registry;
      List modelLoaders = registry.getModelLoaders(model);

      for (int i = 0, size = modelLoaders.size(); i < size; i++) {
        ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
        ModelLoader.LoadData current =
            modelLoader.buildLoadData(model, width, height, options);
        if (current != null) {
          loadDataList.add(current);
        }
      }
    }
    return loadDataList;
  }

  public boolean hasLoadPath(Class<?> dataClass) {
    return getLoadPath(dataClass) != null;
  }

  /**
   * Returns the load path from dataClass to this request's resource and transcode classes, or null
   * when none exists. A cache hit is returned directly; a miss builds one DecodePath per reachable
   * pair of registered resource class and transcode class, then caches the path or
   * NO_PATHS_SIGNAL.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
    Registry registry = glideContext.registry;
    Class<?> resourceClass = this.resourceClass;
    Class<Transcode> transcodeClass = this.transcodeClass;
    LoadPathCache loadPathCache = registry.loadPathCache;
    AtomicReference<MultiClassKey> keyRef = loadPathCache.keyRef;
    LoadPath result = null;
    // Reuse the cached lookup key when one is available
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.first = dataClass;
    key.second = resourceClass;
    key.third = transcodeClass;
    LoadPath cached;
    synchronized (loadPathCache.cache) {
      cached = loadPathCache.cache.getOrDefault(key, null);
    }
    // The borrowed key is handed back right after the lookup so another caller can reuse it; for
    // that reason the cache entry below is stored under a fresh key rather than this one.
    loadPathCache.keyRef.set(key);
    if (!LoadPathCache.NO_PATHS_SIGNAL.equals(cached)) {
      if (cached == null) {
        List decodePaths = new ArrayList<>();
        for (Class registeredResourceClass
            : (ArrayList<Class>) (ArrayList) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
          for (Class registeredTranscodeClass
              : (ArrayList<Class>) (ArrayList) registry.transcoderRegistry.getTranscodeClasses(
                  registeredResourceClass, transcodeClass)) {
            ResourceDecoderRegistry decoderRegistry = registry.decoderRegistry;
            List decoders;
            synchronized (decoderRegistry) {
              decoders = new ArrayList<>();
              // Buckets are walked in bucketPriorityList order, so decoders land in priority
              // order; buckets with no entries are skipped, and a decoder counts only if its entry
              // handles this data and resource class.
              for (String bucket : decoderRegistry.bucketPriorityList) {
                List entries = decoderRegistry.decoders.get(bucket);
                if (entries == null) {
                  continue;
                }
                for (ResourceDecoderRegistry.Entry entry : (List<ResourceDecoderRegistry.Entry>) entries) {
                  if (entry.handles(dataClass, registeredResourceClass)) {
                    decoders.add(entry.decoder);
                  }
                }
              }
            }
            TranscoderRegistry transcoderRegistry = registry.transcoderRegistry;
            ResourceTranscoder transcoder;
            synchronized (transcoderRegistry) {
              // A resource class already assignable to the transcode class needs no conversion, so
              // the unit transcoder is used without searching the registry.
              if (registeredTranscodeClass.isAssignableFrom(registeredResourceClass)) {
                transcoder = UnitTranscoder.UNIT_TRANSCODER;
              } else {
                Iterator iterator = transcoderRegistry.transcoders.iterator();
                TranscoderRegistry.Entry entry;
                // First registered transcoder that handles the pair wins; if none does,
                // IllegalArgumentException ends the whole build before anything is cached.
                do {
                  if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("No transcoder registered to transcode from "
                        + registeredResourceClass + " to " + registeredTranscodeClass);
                  }
                  entry = (TranscoderRegistry.Entry) iterator.next();
                } while (!entry.handles(registeredResourceClass, registeredTranscodeClass));
                transcoder = entry.transcoder;
              }
            }
            decodePaths.add(new DecodePath(dataClass, registeredResourceClass, registeredTranscodeClass,
                decoders, transcoder, registry.throwableListPool));
          }
        }
        // No pair produced a path: null is returned and NO_PATHS_SIGNAL cached, so later calls
        // skip the build and return null at once.
        if (decodePaths.isEmpty()) {
          result = null;
        } else {
          result = new LoadPath<>(dataClass, resourceClass, transcodeClass, decodePaths,
              registry.throwableListPool);
        }
        LoadPathCache pathCache = registry.loadPathCache;
        synchronized (pathCache.cache) {
          pathCache.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
              result != null ? result : LoadPathCache.NO_PATHS_SIGNAL);
        }
      } else {
        result = cached;
      }
    }
    return result;
  }

  /**
   * Lists distinct resource classes a decoder can make from some data class the model's loaders
   * produce and that still reach a transcode class; cached per model, resource and transcode class
   * with the same borrowed-key scheme as getLoadPath.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<Class<?>> getRegisteredResourceClasses() {
    Registry registry = glideContext.registry;
    Class modelClass = model.getClass();
    Class<?> resourceClass = this.resourceClass;
    Class<Transcode> transcodeClass = this.transcodeClass;
    ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
    MultiClassKey key = classCache.resourceClassKeyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(modelClass, resourceClass, transcodeClass);
    } else {
      key.first = modelClass;
      key.second = resourceClass;
      key.third = transcodeClass;
    }
    List result;
    synchronized (classCache.registeredResourceClassCache) {
      result = classCache.registeredResourceClassCache.getOrDefault(key, null);
    }
    classCache.resourceClassKeyRef.set(key);
    if (result == null) {
      ArrayList resourceClasses = new ArrayList<>();
      result = resourceClasses;
      ModelLoaderRegistry modelLoaderRegistry = registry.modelLoaderRegistry;
      List dataClasses;
      synchronized (modelLoaderRegistry) {
        dataClasses = modelLoaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
      }
      for (Class dataClass : (ArrayList<Class>) dataClasses) {
        for (Class registeredResourceClass
            : (ArrayList<Class>) (ArrayList) registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
          // A resource class with no reachable transcode class is left out; contains keeps only
          // the first occurrence of each.
          if (!((ArrayList) registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)).isEmpty()
              && !resourceClasses.contains(registeredResourceClass)) {
            resourceClasses.add(registeredResourceClass);
          }
        }
      }
      ModelToResourceClassCache resourceClassCache = registry.modelToResourceClassCache;
      // The cache holds an unmodifiable view, while the call that builds it returns the underlying
      // list; later hits return the view.
      List unmodifiable = Collections.unmodifiableList(result);
      synchronized (resourceClassCache.registeredResourceClassCache) {
        resourceClassCache.registeredResourceClassCache.put(
            new MultiClassKey(modelClass, resourceClass, transcodeClass), unmodifiable);
      }
    }
    return result;
  }

  /**
   * Picks the first registered entry whose data class equals or is a supertype of data's runtime
   * class, so registration order decides between overlapping entries; no match throws
   * NoSourceEncoderAvailableException. data must be non-null, as getClass is called on it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <X> Encoder<X> getEncoder(X data) throws Registry.NoSourceEncoderAvailableException {
    EncoderRegistry encoderRegistry = glideContext.registry.encoderRegistry;
    Class dataClass = data.getClass();
    Encoder encoder = null;
    synchronized (encoderRegistry) {
      Iterator iterator = encoderRegistry.encoders.iterator();
      while (iterator.hasNext()) {
        EncoderRegistry.Entry entry = (EncoderRegistry.Entry) iterator.next();
        if (entry.dataClass.isAssignableFrom(dataClass)) {
          encoder = entry.encoder;
          break;
        }
      }
    }
    if (encoder == null) {
      throw new Registry.NoSourceEncoderAvailableException(data.getClass());
    }
    return encoder;
  }

  /**
   * Tries an exact key, then the first supertype key in map iteration order. Example: with only an
   * entry for class A, a request for unrelated class B finds nothing, but the map is not empty, so
   * the unit transformation is returned, not an exception.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {
    Transformation<Z> result = (Transformation<Z>)transcoders.get(resourceClass);

    if (result == null) {
      for (Map.Entry<Class<?>, Transformation<?>> entry : transcoders.entrySet()) {
        if (entry.getKey().isAssignableFrom(resourceClass)) {
          Transformation<Z> current = (Transformation<Z>)entry.getValue();
          result = current;
          break;
        }
      }
    }

    if (result == null) {
      if (transcoders.isEmpty() && isTransformationAllowed) {
        throw new IllegalArgumentException(
            "Missing transformation for " + resourceClass + ". If you wish to"
                + " ignore unknown resource types, use the optional transformation methods.");
      }
      return (UnitTransformation) UnitTransformation.TRANSFORMATION;
    }
    return result;
  }
}
