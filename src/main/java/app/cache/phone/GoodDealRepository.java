package app.cache.phone;

import checks.NullChecks;

import dao.CachedItemDao;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import android.content.Context;
import net.calmetra.calmetra.datatbase.AppDatabase;

import support.Utilities;

public final class GoodDealRepository {

    public final CachedItemDao cachedItemDao;

    /**
     * The DAO comes from the shared app database. A null context or null DAO is rejected.
     */
    public GoodDealRepository(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        CachedItemDao dao = AppDatabase.getInstance(context).cachedItemDao();
        NullChecks.checkExpressionNotNull(dao, "getInstance(context).cachedItemDao()");
        this.cachedItemDao = dao;
    }

    /**
     * Inflates a gzip byte array and decodes it as UTF-8 text. Invalid gzip data surfaces as the
     * original exception, rethrown unchecked.
     */
    public static final String decompressGzip(byte[] bytes) {
        try {
            GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(bytes));

            BufferedReader reader = new BufferedReader(new InputStreamReader(gzipStream, StandardCharsets.UTF_8));

            String text;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];

                // Reads 8192 chars at a time until read returns -1; an empty stream yields an
                // empty string.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }

                text = writer.toString();
                NullChecks.checkExpressionNotNull(text, "buffer.toString()");
            } catch (Throwable e) {
                Utilities.closeFinally(reader, e);
                throw e;
            }
            Utilities.closeFinally(reader, (Throwable) null);
            return text;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this line never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
