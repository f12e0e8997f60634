/*
 * Abstract DNS label type that hands its original label string to the library base class.
 */
package unnamed;

import org.minidns.dnslabel.DnsLabel;

public abstract class AbstractDnsLabel extends DnsLabel {
    public AbstractDnsLabel(String origLabelString) {
        super(origLabelString);
    }
}
