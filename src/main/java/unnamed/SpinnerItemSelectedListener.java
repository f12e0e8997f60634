/*
 * Sub-interface of AdapterView.OnItemSelectedListener that declares no members of its own.
 */
package unnamed;

import android.widget.AdapterView;

public interface SpinnerItemSelectedListener extends AdapterView.OnItemSelectedListener {
}
