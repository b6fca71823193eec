// Stands in for Crashlytics' FileLogStore.
package logs;

public interface FileLogStore {
    void writeToLog(long time, String message);

    byte[] readLogAsBytes();

    String readLogAsString();

    void closeLog();

    void deleteLog();
}
