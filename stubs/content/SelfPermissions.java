// Stands in for AndroidX's ContextCompat.checkSelfPermission under this name too (see permissions.PermissionUtils).
package content;

public final class SelfPermissions extends permissions.PermissionUtils {
}
