/*
 * Moves a tab item right on each layout pass and stops it once fully past the chain: with
 * totalSize 100 and width 20, it stops at x 120.
 */
package unnamed;

public class ParticleUpdater extends TextMeasureStyle {

    @Override
    public void onLayout(TabItem tabItem, ChainMeasurer chain) {
        if (tabItem.x >= chain.totalSize + tabItem.width) {
            //超出边界后停用
            tabItem.setActive(false);
        } else {
            //按 1.5 倍速度前移
            tabItem.x += tabItem.rotation * 1.5f;
        }
    }

}
