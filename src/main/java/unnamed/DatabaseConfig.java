/*
 * Holds the settings for opening a Room database: the constructor copies some of its arguments
 * into public final fields and derives whether multi-instance invalidation is on.
 * isDestructiveMigrationRequired then uses only the stored flags to decide whether a version
 * change may drop data instead of migrating.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
   /**
    * Derived in the constructor, not passed in.
    */
   public final boolean multiInstanceInvalidationEnabled;
   public final DatabaseOpenHelper.Factory sqliteOpenHelperFactory;
   public final List<MigrationSpec> autoMigrationSpecs;
   public final Context context;
   public final List<Object> typeConverters;
   public final Intent multiInstanceInvalidationServiceIntent;
   public final boolean allowDestructiveMigrationOnDowngrade;
   public final boolean requireMigration;
   public final Executor transactionExecutor;
   public final String name;
   public final RoomDatabase.JournalMode journalMode;
   public final RoomDatabase.u376 migrationContainer;
   public final Executor queryExecutor;

   // Only some options are kept; the converter and migration spec lists always stay empty.
   @SuppressLint("LambdaLast")
   public DatabaseConfig(Context context, String name, DatabaseOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.u376 migrationContainer, List callbacks, boolean requireMigration, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean allowDestructiveMigrationOnDowngrade, boolean extraFlag, Set versions, String assetPath, File file, Callable callable, List converters, List specs) {
      this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
      this.context = context;
      this.name = name;
      this.migrationContainer = migrationContainer;
      this.requireMigration = requireMigration;
      this.journalMode = journalMode;
      this.queryExecutor = queryExecutor;
      this.transactionExecutor = transactionExecutor;
      this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
      boolean enabled;
      // Invalidation across instances is on exactly when a service intent was given; a null intent
      // turns it off.
      if(multiInstanceInvalidationServiceIntent != null) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.multiInstanceInvalidationEnabled = enabled;
      this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
      // Both lists are fixed to the empty list whatever the converters and specs arguments hold;
      // Collections.emptyList is immutable, so adding to either throws
      // UnsupportedOperationException.
      this.typeConverters = Collections.emptyList();
      this.autoMigrationSpecs = Collections.emptyList();
   }

   /**
    * A downgrade may wipe the data when the downgrade flag is set; otherwise wiping is allowed only
    * when migrations are not required.
    */
   public boolean isDestructiveMigrationRequired(int fromVersion, int toVersion) {
      // Example: going from 3 to 2 with the downgrade flag set returns true here; going from 2 to
      // 3 never takes this branch and falls to the check below.
      if(fromVersion > toVersion && this.allowDestructiveMigrationOnDowngrade) {
         return true;
      }
      // Example: with requireMigration true and the downgrade flag false, both 3 to 2 and 2 to 3
      // give false.
      return !this.requireMigration;
   }
}
