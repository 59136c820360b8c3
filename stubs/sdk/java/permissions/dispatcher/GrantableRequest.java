// Stand-in for the PermissionsDispatcher library, which Maven Central does not serve.
package permissions.dispatcher;

/** A request whose guarded call takes arguments; grant runs that call once the permission is given. */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
