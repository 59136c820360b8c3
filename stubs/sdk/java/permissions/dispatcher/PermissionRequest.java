// Stand-in for the PermissionsDispatcher library, which Maven Central does not serve.
package permissions.dispatcher;

/** A permission request held back behind a rationale: proceed asks the system, cancel gives up. */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
