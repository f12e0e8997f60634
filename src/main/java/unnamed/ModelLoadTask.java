/*
 * Loads a Letter from the model source with an empty third argument. When the result is not null,
 * it stores the result's body on the owner and clears the owner's loading field.
 */
package unnamed;

import android.content.Context;

public class ModelLoadTask implements Runnable {
    public final ModelLoadOwner owner;
    public final ModelSource modelSource;
    public final Context context;

    public ModelLoadTask(final ModelLoadOwner owner, final ModelSource modelSource, final Context context) {
        this.owner = owner;
        this.modelSource = modelSource;
        this.context = context;
    }

    @Override
    public void run() {
        try {

            final Letter result = new ModelLoaderFactory2().load(modelSource, context, "");

            // A null result leaves the owner unchanged.
            if (result != null) {
                ModelLoadOwner.setResult(owner, result.body);
                ModelLoadOwner.setLoading(owner, null);
            }
        } catch (Throwable e) {
            Preconditions.logError(e);
        }
    }
}
