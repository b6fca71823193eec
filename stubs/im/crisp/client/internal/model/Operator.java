// Stands in for Crisp's operator: the person answering the chat.
package im.crisp.client.internal.model;

public final class Operator {
    public final String nickname;

    public Operator(String nickname) {
        this.nickname = nickname;
    }
}
