package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentResultContract extends ResultContract {
   @Override
   public Intent createIntent(Context context, Object input) {
      // The input must already be an Intent, or the cast throws ClassCastException.
      return (Intent)input;
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      return new EventInfo(resultCode, intent);
   }
}
