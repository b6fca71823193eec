/*
 * Value wrapper for a token string, compared by that string alone.
 */
package security.token;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Objects.ToStringHelper;

public final class Token {
    public final String token;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Token)) {
            return false;
        }
        // Objects.equal is null-aware, so two tokens holding null are equal.
        return Objects.equal(this.token, ((Token) other).token);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the string's hash, or 31 for null, matching
        // equals.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add(token, "token");
        return helper.toString();
    }

    public Token(String token) {
        this.token = token;
    }
}
