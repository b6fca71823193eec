// Stands in for kotlin.ResultKt (throwOnFailure) under the name the first commit uses.
package app.support;

public class ResultChecks extends results.Results {
}
