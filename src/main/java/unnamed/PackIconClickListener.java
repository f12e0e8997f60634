/*
 * Click handler bound to one list position: it tells the adapter to select that row, then saves
 * the row's packageName under "app_icon_pack"; position must be a valid index into adapter.items.
 */
package unnamed;

import android.view.View;

public final class PackIconClickListener implements View.OnClickListener {
  public final AppIconPackFeature.IconPackAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View v) {
    AppIconPackFeature.IconPackAdapter adapter = this.adapter;
    int position = this.position;
    adapter.selectItem(position);
    String name = adapter.items.get(position).packageName;
    adapter.feature.saveValue("app_icon_pack", name);
  }

  public PackIconClickListener(AppIconPackFeature.IconPackAdapter adapter, int i) {
    this.adapter = adapter;
    this.position = i;
  }
}
