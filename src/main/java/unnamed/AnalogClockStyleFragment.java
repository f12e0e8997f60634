/*
 * Makes each child of the style grid clickable, so that tapping one stores that child's position
 * as the clock_style value.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.clock.databinding.AppwidgetClockViewFeatureAnalogClock2StyleBinding;

public class AnalogClockStyleFragment extends BindableFeature<AppwidgetClockViewFeatureAnalogClock2StyleBinding> {

        @Override
        public void bindListeners(JsonBundle config) {
                for (int i = 0, count = binding.styleGridLayout.getChildCount(); i < count; i++) {
                        // The anonymous listener can only read effectively final locals, so the
                        // index is copied here; the stored style is the child's position, so
                        // reordering the grid's children changes which style each tap saves.
                        final int finalI = i;
                        binding.styleGridLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        saveValue("clock_style", finalI);
                                }
                        });
                }
        }
}
