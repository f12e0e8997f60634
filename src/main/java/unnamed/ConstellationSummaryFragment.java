/*
 * Parses the horoscope that is cached as JSON under "data" in the widget state into a
 * Constellation with Gson. It fills the summary layout from it and shows that layout in a plain
 * Dialog; the fragment's own view is an empty placeholder.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalnezo.widget.interesting.data.Constellation;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationConstellationSummary2Binding;

/**
 * Today's horoscope of the widget's sign in full: overall rating, lucky colour and number,
 * matching sign and summary. Closing the dialog closes the screen.
 */
public class ConstellationSummaryFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Constellation constellation = null;
        if (widgetState != null) {
            // Gson returns null for a null string, so when nothing is cached the constellation
            // stays null and the layout is shown unfilled.
            constellation = new Gson().fromJson(widgetState.getString("data", null), Constellation.class);
        }
        AppwidgetConstellationConstellationSummary2Binding binding =
                AppwidgetConstellationConstellationSummary2Binding.inflate(inflater);
        if (constellation != null) {
            // Name and date are joined by two spaces.
            binding.infoTv.setText(constellation.getName() + "  " + constellation.getDatetime());
            // The overall rating gets a percent sign appended, e.g. 85 becomes "85%".
            binding.allPerTv.setText(constellation.getAll() + "%");
            binding.luckyColorTv.setText(constellation.getColor());
            binding.luckyNumTv.setText(String.valueOf(constellation.getNumber()));
            binding.friendTv.setText(constellation.getQfriend());
            binding.summary.setText(constellation.getSummary());
        }
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(binding.getRoot());
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(d -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The close icon dismisses the dialog, and through the dismiss listener above that also
        // finishes the activity.
        binding.closeImg.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return new View(getContext());
    }
}
