// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Factory, taking the four-argument configuration.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class OpenHelperFactory {
    public SupportSQLiteOpenHelper create(OpenHelperConfiguration config) {
        return new FrameworkSQLiteOpenHelperFactory().create(config.configuration);
    }
}
