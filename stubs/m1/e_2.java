// Stands in for androidx.sqlite's SupportSQLiteOpenHelper and its Factory under their obfuscated names.
package m1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class e_2 {
    public final SupportSQLiteOpenHelper helper;

    public e_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public a_2 a0() {
        return new a_2(helper.getWritableDatabase());
    }

    public static final class Factory {
        public e_2 n(c_2 config) {
            return new e_2(new FrameworkSQLiteOpenHelperFactory().create(config.configuration));
        }
    }
}
