/*
 * Activity-result contract that launches the given Intent as it is and returns the raw result code
 * and data wrapped in an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class IntentResultContract extends ActivityResultContract<Intent, ActivityResult> {
   @Override
   public Intent createIntent(Context context, Intent input) {
      // No new intent is built; the caller's own object is launched.
      return input;
   }

   @Override
   public ActivityResult parseResult(int resultCode, Intent intent) {
      return new ActivityResult(resultCode, intent);
   }
}
