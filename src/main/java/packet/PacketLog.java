/*
 * Provides one static Logger named after this class.
 */
package packet;

import java.util.logging.Logger;

public abstract class PacketLog {
    public static final Logger logger = Logger.getLogger(PacketLog.class.getName());
}
