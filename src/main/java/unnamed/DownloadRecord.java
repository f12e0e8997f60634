/*
 * Plain record of a named download with its start and end times.
 */
package unnamed;

public class DownloadRecord {
    public String name;
    public long startTime;
    public long endTime;
}
