/*
 * Keeps text items together with the urls of the fourth and middle entries. At least four items
 * are required, and 7 items give a middle index of 3.
 */
package unnamed;

import java.util.List;

public class ItemSummary {
    public String fourthName;
    public String middleName;
    public List<TextItem> items;
    
    public ItemSummary(List<TextItem> items) {
        this.items = items;
        this.fourthName = items.get(3).url;
        this.middleName = items.get(items.size() / 2).url;
    }
}
