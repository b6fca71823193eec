// Stands in for kotlin.jvm.internal.Intrinsics (null checks) under the name the first commit uses.
package nulls;

public class NullChecks extends checks.NullChecks {
}
