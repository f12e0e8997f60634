package unnamed;

/**
 * Time style of the 1111 clock's digits: the hour and minute format ("text_clock_format"), picked
 * from ClockFormatFeature's table.
 */
public class DigitalStyleSettingPage extends ClockFormatFeature {
}
