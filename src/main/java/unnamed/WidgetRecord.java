/*
 * Plain data holder for a named file path, a URL and a timestamp, with no behaviour.
 */
package unnamed;

public class WidgetRecord {
        
        
        public String path;
        
        
        public String name;
        
        
        public long timestamp;
        
        
        public String url;
}
