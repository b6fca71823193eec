/*
 * Receives MessageCodec.deliver output: a raw byte array or an encoded String.
 */
package messaging;

public interface MessageSink {

    void accept(Object message);
}
