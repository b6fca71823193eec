// Stands in for engine.io's transport state under the name TaskRunner uses: an Emitter with its writable flag.
package channel;

import io.socket.emitter.Emitter;

public class ChannelState extends Emitter {
    public boolean closed;

    public void signal(String event) {
        emit(event);
    }
}
