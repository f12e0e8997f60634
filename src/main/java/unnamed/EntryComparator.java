/*
 * Orders CountryInfo entries by their letter field first, and by name when letters match; the
 * shared INSTANCE serves as a ready-made comparator.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
   public static final EntryComparator INSTANCE = new EntryComparator();

   @Override
   public final int compare(Object left, Object right) {
      CountryInfo first = (CountryInfo)left;
      CountryInfo second = (CountryInfo)right;
      char secondLetter = second.letter;
      char firstLetter = first.letter;
      int result;
      // Example: 'B' with "Brazil" against 'A' with "Zambia" gives 1, since the letter decides.
      // Arguments that are not CountryInfo fail the casts above with ClassCastException.
      if(secondLetter == firstLetter) {
         result = first.name.compareTo(second.name);
      } else if(secondLetter < firstLetter) {
         result = 1;
      } else {
         result = -1;
      }

      return result;
   }
}
