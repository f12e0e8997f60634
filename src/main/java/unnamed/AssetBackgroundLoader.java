package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AssetBackgroundLoader implements ValueCallback4 {
    public final BackgroundGradientTab host;

    public AssetBackgroundLoader(BackgroundGradientTab host) {
        this.host = host;
    }

    @Override
    public final void accept(Object rawPath) {
        SettingsEditor host = this.host;
        String path = (String) rawPath;
        Objects.requireNonNull(host);

        if (path.startsWith("assets://")) {
            String assetPath = path.substring("assets://".length());
            // Each pick gets a new id, so each copy is its own file and earlier background files
            // are not overwritten.
            String id = IdGenerator.generateId();
            File bgDir = new File(host.owner.getWidgetFilesFile(), "bg_using");
            File outFile = new File(bgDir, id);

            InputStream in = null;
            try {
                in = host.getContext().getAssets().open(assetPath);
                // Makes sure bg_using exists before the copy.
                UsageStatsUtils.ensureDirectory(bgDir);
                UsageStatsUtils.copyStream(in, outFile);

                Map<String, Object> changes = new HashMap<>();
                // The path is relative to the widget files folder, which matches where outFile was
                // written.
                changes.put("bg", "file://bg_using/" + id);

                // A fully transparent background would hide the chosen image
                boolean needAlpha = BgAlphaFeature.loadAlpha(host.getSettings(), 255) == 0;
                if (needAlpha) {
                    changes.put("bg_alpha", 255);
                }

                // Both keys are saved together in one call.
                host.saveValues(changes);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
