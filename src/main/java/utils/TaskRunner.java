package utils;

import io.socket.engineio.client.Transport;
import support.EngineSocket;

public final class TaskRunner implements Runnable {

    public final int type;
    public final Object target;

    /**
     * type decides how target is cast in run, so it must match the target's class.
     */
    public TaskRunner(Object target, int type){
        this.type = type;
        this.target = target;
    }

    // Type 0 runs a delayed action; any other type marks the held channel state and signals "drain"
    @Override
    public final void run(){
        switch (this.type){
            case 0: {
                final DelayedAction delayedAction = (DelayedAction) this.target;
                // The task is read when the delay ends, so clearing it beforehand skips the
                // action.
                if (delayedAction.task != null) {
                    delayedAction.task.run();
                }
            }
            break;
            default: {
                // For non-zero types, target must be an EngineSocket holding a Transport, or the
                // casts throw.
                final Transport channelState = (Transport) ((EngineSocket) this.target).transport;
                channelState.writable = true;
                channelState.emit("drain");
            }
            break;
        }
    }
}
