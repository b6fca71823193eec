// Stands in for kotlin.ResultKt (throwOnFailure) under the name the first commit uses.
package common;

public class CommonFunctions extends results.Results {
}
