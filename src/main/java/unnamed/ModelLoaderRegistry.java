/*
 * Holds a ModelLoaderGroup built from the given pool and an EntryMap that maps a model class to a
 * ModelEntry wrapping its loader list.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

  public final EntryMap entryMap;
  public final ModelLoaderGroup loaderFactory;

  public ModelLoaderRegistry(ValueFilter<List<Throwable>> valueFilterPool) {
    ModelLoaderGroup modelLoaderFactory = new ModelLoaderGroup(valueFilterPool);
    entryMap = new EntryMap();
    this.loaderFactory = modelLoaderFactory;
  }

  public static class EntryMap {
    // 包含具有给定模型类的条目列表。
    public final Map<Class<?>, ModelEntry<?>> entries = new HashMap<>();

   public static class ModelEntry<Model> {
      public final List<ModelLoader<Model, ?>> modelLoaders;

      public ModelEntry(List<ModelLoader<Model, ?>> modelLoaders) {
        // The list is kept by reference, so later changes to it show through.
        this.modelLoaders = modelLoaders;
      }
    }
  }
}
